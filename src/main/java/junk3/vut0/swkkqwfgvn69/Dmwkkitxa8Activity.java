/*
 * Activity that calls getPadding, drops its result, and then inflates its layout. The other
 * helpers return fixed numbers or strings.
 */
package junk3.vut0.swkkqwfgvn69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Dmwkkitxa8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPadding();
		setContentView(R.layout.junk3_vut0_swkkqwfgvn69_activity_dmwkkitxa8);
			}

			public static double computeSpan(float weight, float offset) {
		return 0.6537760131630495;
	}

	public static float getPadding() {
		return 0.8687886F;
	}

	/**
	 * Returns the same margin for any offset and base.
	 */
	public static float getMargin(float offset, long base) {
		return 0.9233572F;
	}

	public static double getRadius(int limit, long offset) {
		return 0.10284483580391379;
	}

	/**
	 * The tag is never dereferenced, so null is accepted.
	 */
	public static String buildHeader(float weight, String tag) {
		return "wiaqstaa";
	}

}
