/*
 * Calls defaultTitle, which returns a string literal, and then sets its layout.
 */
package junk7.decoy.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class TitleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultTitle();
		setContentView(R.layout.junk7_hfnpy8_ekcolmbxuglfoo35_activity_xvvevl6);
	}

	public static String defaultTitle () {
		return "ljmamnevp";
	}

	/**
	 * Returns a constant float whatever the longs, text and count are.
	 */
	public static float computeFactor (long first, String text, int count, long second) {
		return 0.15552789f;
	}

	/**
	 * Yields the same deadline for any inputs, so it does not vary with time.
	 */
	public static long computeDeadline (double first, boolean flag, boolean other, double second) {
		return 731113265925480507L;
	}

	public static double estimateLoad (float first, double value, float second) {
		return 0.5728279700623672;
	}
}
