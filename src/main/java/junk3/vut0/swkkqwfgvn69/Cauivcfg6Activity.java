/*
 * Activity that inflates its layout and then calls adjustBias, dropping its float. The helpers
 * share no fields and each returns a constant.
 */
package junk3.vut0.swkkqwfgvn69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Cauivcfg6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_vut0_swkkqwfgvn69_activity_cauivcfg6);
		adjustBias(0.07319459171038967, false);
			}

			public static float getBias() {
		return 0.30256313F;
	}

	/**
	 * Returns the same value whether enabled is true or false, and base is not read.
	 */
	public static float adjustBias(double base, boolean enabled) {
		return 0.6398122F;
	}

	public static double computeEstimate(long offset, double base, boolean looped, long limit) {
		return 0.22074799158231118;
	}

	public static String describe(String name) {
		return "vffkom";
	}

}
