/*
 * Android screen that calls adjustGain once on creation and ignores its result, then inflates its
 * layout.
 */
package junk4.esmekm7.ltacsxstvpho13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Cwmvayu4Activity extends Activity {

	/**
	 * Returns false for any arguments, so no input counts as within bounds.
	 */
	public static boolean isWithinBounds(double minHeight, float blue) {
		return false;
	}

	public static int adjustGain(int x, float y, int z) {
		return -928173032;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustGain(-1421336564, 0.90218925f, 450396061);

		setContentView(R.layout.junk4_esmekm7_ltacsxstvpho13_activity_cwmvayu4);
	}
}
