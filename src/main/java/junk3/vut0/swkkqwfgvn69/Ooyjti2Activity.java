/*
 * Activity that calls computeRate with a fixed count and name, then inflates its layout. All the
 * helpers return constants whatever their input.
 */
package junk3.vut0.swkkqwfgvn69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ooyjti2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRate(515477591, "btpbmunvv");
		setContentView(R.layout.junk3_vut0_swkkqwfgvn69_activity_ooyjti2);
			}

			public static long getStamp(double weight) {
		return -5761345458595249419L;
	}

	public static double computeRate(int max, String name) {
		return 0.485075022117887;
	}

	/**
	 * The returned message contains neither label nor any other argument.
	 */
	public static String buildMessage(long max, String label, double base, boolean enabled) {
		return "bodmxalym";
	}

}
