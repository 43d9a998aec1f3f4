/*
 * Android screen that calls computeRatio once and discards its fixed ratio, then inflates its
 * layout.
 */
package junk4.esmekm7.ltacsxstvpho13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Fkqin7Activity extends Activity {

	/**
	 * Each call yields the same threshold; nothing here stores or changes it.
	 */
	public static float readThreshold() {
		return 0.5685287f;
	}

	public static double computeRatio(int version, float flags) {
		return 0.4708333277434854;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(577136410, 0.09031588f);

		setContentView(R.layout.junk4_esmekm7_ltacsxstvpho13_activity_fkqin7);
	}
}
