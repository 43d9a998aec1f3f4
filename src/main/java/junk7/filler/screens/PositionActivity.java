/*
 * Calls computeDouble before setting its layout; the helpers return constants, and adjustPosition
 * has an empty body, so no position changes.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class PositionActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDouble(-1806619638, 744787796, true, 0.7193050652507097);
		setContentView(R.layout.junk7_fnetfy5_gfhcemr98_activity_aognhyrdw3);
	}

	public static double computeDouble (int first, int second, boolean flag, double value) {
		return 0.6361947678925779;
	}

	public static void adjustPosition (float x, float y) {
	}

	/**
	 * Returns the same factor for any time.
	 */
	public static float scaleFactor (long time) {
		return 0.9289175f;
	}
}
