/*
 * Calls chooseMode before setting its layout; all four static helpers return literals, with no
 * argument or field deciding the result.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class ModeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		chooseMode(false, true);
		setContentView(R.layout.junk7_fnetfy5_gfhcemr98_activity_xnmgqa1);
	}

	public static int computeTally (int first, String text, int second, long seed) {
		return 290216007;
	}

	/**
	 * Reports false whatever the value, threshold or inclusive flag, so no value counts as past
	 * the threshold.
	 */
	public static boolean checkThreshold (long value, boolean flag, double threshold, boolean inclusive) {
		return false;
	}

	public static String defaultName () {
		return "olb";
	}

	public static String chooseMode (boolean first, boolean second) {
		return "mgdwtnvrbr";
	}
}
