/*
 * Android screen that calls countFrames once on creation and discards the count before inflating
 * its layout. onCreate calls none of the other helpers.
 */
package junk4.esmekm7.ltacsxstvpho13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Pdocbu13Activity extends Activity {

	public static void resetState() {}

	public static int countFrames() {
		return 164352302;
	}
	/**
	 * Returns one value whether toggled is true or false.
	 */
	public static float measureGlow(boolean toggled) {
		return 0.93987584f;
	}

	public static float readAlpha() {
		return 0.45203984f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countFrames();

		setContentView(R.layout.junk4_esmekm7_ltacsxstvpho13_activity_pdocbu13);
	}
}
