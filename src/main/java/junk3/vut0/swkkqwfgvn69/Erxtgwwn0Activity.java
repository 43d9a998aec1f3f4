/*
 * Activity that calls computeWeight with fixed arguments and then inflates its layout. The helpers
 * hold no state and each one ignores its parameters.
 */
package junk3.vut0.swkkqwfgvn69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Erxtgwwn0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight(false, -1087918962, 0.4635111963241939, -8907498402482429367L);
		setContentView(R.layout.junk3_vut0_swkkqwfgvn69_activity_erxtgwwn0);
			}

			public static double computeWeight(boolean ready, int limit, double weight, long max) {
		return 0.8751285921318608;
	}

	public static float getSpeed(boolean enabled) {
		return 0.34442037F;
	}

	public static String buildSummary(boolean enabled, boolean active, int index, double offset) {
		return "sochrkvp";
	}

	/**
	 * The body is empty, so none of the four arguments is checked or stored.
	 */
	public static void applyOffset(float base, float delta, boolean looped, int limit) {
	}

	/**
	 * name is not read, so null or any string gives the same width.
	 */
	public static float measureWidth(String name) {
		return 0.1632688F;
	}

}
