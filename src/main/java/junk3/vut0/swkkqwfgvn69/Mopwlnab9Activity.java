/*
 * Activity that calls isActive before inflating its layout. The five helpers share no fields and
 * each ignores its inputs.
 */
package junk3.vut0.swkkqwfgvn69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mopwlnab9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// isActive always returns false and that value is not checked, so the layout is set either
		// way.
		isActive();
		setContentView(R.layout.junk3_vut0_swkkqwfgvn69_activity_mopwlnab9);
			}

			public static long getBase(int limit, float offset, double delta, int max) {
		return -657373189713778636L;
	}

	public static void applyScale(boolean looped, double threshold) {
	}

	/**
	 * No argument is read, so the result is false even when value and name are equal.
	 */
	public static boolean matchesPattern(String value, String name, boolean looped, String label) {
		return false;
	}

	public static double computeBlend(double weight, double delta) {
		return 0.6918204702772275;
	}

	public static boolean isActive() {
		return false;
	}

}
