/*
 * Activity that calls getThreshold with a fixed name before inflating its layout. The three
 * helpers return constants and share no state.
 */
package junk3.vut0.swkkqwfgvn69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Knucpva1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getThreshold("cnymwawe");
		setContentView(R.layout.junk3_vut0_swkkqwfgvn69_activity_knucpva1);
			}

			public static double computeMix(double delta, boolean ready, double base) {
		return 0.5696966812467331;
	}

	public static float getThreshold(String name) {
		return 0.29912347F;
	}

	/**
	 * Returns true for any min, negative values included.
	 */
	public static boolean isEnabled(long min) {
		return true;
	}

}
