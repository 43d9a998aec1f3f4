/*
 * Sets one layout on creation; its static helpers take no part in that, and each ignores its
 * arguments.
 */
package junk7.decoy.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class AverageActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_hfnpy8_ekcolmbxuglfoo35_activity_dltouywya10);
	}

	/**
	 * Returns a fixed double, so no average is taken from first, value or second.
	 */
	public static double computeAverage (String label, int first, double value, int second) {
		return 0.3288928683522724;
	}

	public static String buildName (boolean first, boolean second) {
		return "tdsbjayg";
	}

	public static void dispatchUpdate (long time, float x, float y, boolean flag) {
	}
}
