/*
 * Calls a weight reader with a literal long timeout, discards its float, and sets the layout. The
 * other static helpers disregard their arguments: matching returns one int for any text, both
 * validation checks always report false, and sending a notice does nothing.
 */
package junk2.elcqkv2.rscrahdko97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Twvvs2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Twvvs2Activity.readWeight(362781740732290518L);
		setContentView(R.layout.junk2_elcqkv2_rscrahdko97_activity_twvvs2);
	}

	
	public static void sendNotice(String label, String target, boolean strict) {
		// intentionally left blank
	}

	
	public static int matchPattern(String text, boolean uppercase, String fill, float accuracy) {
		return -1393642894;
	}

	
	public static float readWeight(long timeout) {
		return 0.63886535F;
	}

	
	public static boolean validateRange(int source, float from, int fallback, double padding) {
		return false;
	}

	
	public static boolean canProceed(float inclusive, int manufacturer) {
		return false;
	}
}
