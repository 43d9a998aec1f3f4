/*
 * Sets its layout and then calls nextSequence; no helper keeps state between calls.
 */
package junk7.decoy.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class SequenceActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_hfnpy8_ekcolmbxuglfoo35_activity_kpchekfw0);
		nextSequence();
	}

	public static void trackProgress (long done, float fraction) {
	}

	/**
	 * Each call yields the same int, so repeated calls produce no advancing sequence.
	 */
	public static int nextSequence () {
		return -2107353143;
	}

	public static double readRate () {
		return 0.14190433788235934;
	}

	public static String formatLabel (double first, double second, long seed) {
		return "ekqmj";
	}

	/**
	 * Gives the same prefix whether flag is true or false.
	 */
	public static String selectPrefix (boolean flag) {
		return "bwbt";
	}
}
