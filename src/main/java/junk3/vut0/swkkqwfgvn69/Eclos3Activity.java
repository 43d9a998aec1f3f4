/*
 * Activity that inflates its layout and then calls getAngle. Each helper returns a fixed value,
 * and no fields are shared.
 */
package junk3.vut0.swkkqwfgvn69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Eclos3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_vut0_swkkqwfgvn69_activity_eclos3);
		getAngle();
			}

			public static double getAngle() {
		return 0.2707253618106702;
	}

	/**
	 * Returns the same negative int for any limit and max, so max places no bound on it.
	 */
	public static int getSlot(long limit, int max) {
		return -1782357941;
	}

	public static int getPriority(double weight, boolean visible, boolean ready, String tag) {
		return -2052475520;
	}

	public static double getDecay() {
		return 0.5871984270573309;
	}

}
