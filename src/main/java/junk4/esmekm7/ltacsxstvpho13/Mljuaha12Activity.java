/*
 * Android screen that reads a fixed opacity, discards it, and inflates its layout.
 */
package junk4.esmekm7.ltacsxstvpho13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mljuaha12Activity extends Activity {

	/**
	 * Returns the same value on every call; no field backs it.
	 */
	public static float readOpacity() {
		return 0.72489935f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readOpacity();

		setContentView(R.layout.junk4_esmekm7_ltacsxstvpho13_activity_mljuaha12);
	}
}
