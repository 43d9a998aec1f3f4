/*
 * Android screen that calls countSteps once and ignores its constant result before inflating its
 * layout.
 */
package junk4.esmekm7.ltacsxstvpho13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Gkleh3Activity extends Activity {

	/**
	 * None of the three arguments affects the returned count.
	 */
	public static int countSteps(float output, boolean wide, long valid) {
		return 71961554;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countSteps(0.25749278f, false, 7809234318350692746L);

		setContentView(R.layout.junk4_esmekm7_ltacsxstvpho13_activity_gkleh3);
	}
}
