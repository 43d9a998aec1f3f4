/*
 * Android screen that calls toggleSync on creation, then inflates its layout.
 */
package junk4.esmekm7.ltacsxstvpho13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rdgiqyokk6Activity extends Activity {

	/**
	 * Empty body, so neither port nor enabled has any effect.
	 */
	public static void toggleSync(long port, boolean enabled) {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toggleSync(-5906200781273192507L, true);

		setContentView(R.layout.junk4_esmekm7_ltacsxstvpho13_activity_rdgiqyokk6);
	}
}
