/*
 * Calls computeScore before setting its layout; each of the five helpers returns a literal
 * regardless of its arguments.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class ScoreActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScore(-306558607, 0.3809948430183028, -606883365);
		setContentView(R.layout.junk7_fnetfy5_gfhcemr98_activity_mmubyxhd11);
	}

	public static String formatTitle (String text, double value, int count) {
		return "tor";
	}

	/**
	 * Accepts every input, so validation rejects nothing.
	 */
	public static boolean validateInput (double value, String text, boolean flag, float factor) {
		return true;
	}

	/**
	 * Gives one weight for any factor and count.
	 */
	public static double computeWeight (float factor, int count) {
		return 0.7609318710227208;
	}

	public static double computeScore (int first, double value, int second) {
		return 0.8560766708238596;
	}

	/**
	 * Reports a match for any input, flags and pattern.
	 */
	public static boolean matchesPattern (String input, int flags, String pattern) {
		return true;
	}
}
