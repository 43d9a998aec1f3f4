/*
 * Sets its layout after calling measureDistance, whose float result is a constant that does not
 * depend on count or value.
 */
package junk7.decoy.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class DistanceActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureDistance(2133555185, 0.7475773051630354);
		setContentView(R.layout.junk7_hfnpy8_ekcolmbxuglfoo35_activity_ssxpiw9);
	}

	/**
	 * Returns one constant double for any input value, including NaN.
	 */
	public static double scaleValue (double value) {
		return 0.7789212656362129;
	}

	public static float measureDistance (int count, double value) {
		return 0.59338105f;
	}
}
