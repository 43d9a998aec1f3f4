/*
 * Activity that calls getMultiplier before inflating its layout. The four static helpers keep no
 * state and ignore all their parameters.
 */
package junk3.vut0.swkkqwfgvn69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Cxcxaypwk11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The double is dropped, so moving or removing this line would not change the screen.
		getMultiplier();
		setContentView(R.layout.junk3_vut0_swkkqwfgvn69_activity_cxcxaypwk11);
			}

			public static float measureLevel(double offset, boolean enabled, String tag, long limit) {
		return 0.41733938F;
	}

	/**
	 * Neither ratio nor tag is read, so a null tag causes no error.
	 */
	public static String buildTag(float ratio, String tag) {
		return "ljaemlrnnu";
	}

	public static long computeTotal(float ratio, float offset, boolean ready, double weight) {
		return 669080609787738570L;
	}

	public static double getMultiplier() {
		return 0.9360546819093098;
	}

}
