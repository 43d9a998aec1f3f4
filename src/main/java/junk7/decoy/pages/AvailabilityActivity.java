/*
 * Displays one layout on creation, first calling isAvailable, which answers true for every id.
 */
package junk7.decoy.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class AvailabilityActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAvailable(3734458638396530313L);
		setContentView(R.layout.junk7_hfnpy8_ekcolmbxuglfoo35_activity_vkfxs1);
	}

	public static boolean isAvailable (long id) {
		return true;
	}

	/**
	 * Yields the same string literal for any code, value, flag or text, including null text.
	 */
	public static String describeStatus (int code, double value, boolean flag, String text) {
		return "fxapdpu";
	}
}
