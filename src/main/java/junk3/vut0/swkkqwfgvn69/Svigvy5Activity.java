/*
 * Activity that calls getLimit and then inflates its layout. getLimit, buildFooter and applyTheme
 * keep no state.
 */
package junk3.vut0.swkkqwfgvn69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Svigvy5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLimit(false, 0.7963984989442008, true);
		setContentView(R.layout.junk3_vut0_swkkqwfgvn69_activity_svigvy5);
			}

			/**
			 * Returns the same negative int for any flags or base.
			 */
			public static int getLimit(boolean enabled, double base, boolean ready) {
		return -1948107432;
	}

	public static String buildFooter(float threshold, boolean looped, int max, long base) {
		return "rxkarkaiy";
	}

	/**
	 * The body is empty, so none of its arguments takes effect.
	 */
	public static void applyTheme(long delta, boolean active, String tag, int min) {
	}

}
