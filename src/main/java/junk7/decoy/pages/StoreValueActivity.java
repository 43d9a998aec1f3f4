/*
 * Calls storeValue before setting its layout; its empty body keeps nothing for the key and value
 * passed.
 */
package junk7.decoy.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class StoreValueActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		storeValue(-7890089481592388813L, 0.8003277653622572);
		setContentView(R.layout.junk7_hfnpy8_ekcolmbxuglfoo35_activity_bnlduyvw5);
	}

	public static long computeSeed (double value, int count) {
		return -7301465998998967914L;
	}

	public static void storeValue (long key, double value) {
	}

	/**
	 * Returns a fixed string, so any text, null included, maps to the same result.
	 */
	public static String normalizeText (String text) {
		return "ncrqcedias";
	}
}
