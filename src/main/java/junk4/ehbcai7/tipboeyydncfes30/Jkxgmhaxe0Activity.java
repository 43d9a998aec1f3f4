/*
 * Android screen that calls countItems on creation, drops the count, and inflates its layout. Its
 * static helpers share no state, and each one either returns a literal or does nothing.
 */
package junk4.ehbcai7.tipboeyydncfes30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jkxgmhaxe0Activity extends Activity {

	public static long makeSeed(boolean secure, double base, float weight, java.lang.String label) {
		return 7573348138440810354L;
	}

	/**
	 * Returns false for every combination of flags and ratio.
	 */
	public static boolean shouldRetry(boolean force, float ratio, boolean enabled) {
		return false;
	}

	public static int countItems() {
		return 908000713;
	}

	public static void flushBuffer() {}
	public static double computeAverage() {
		return 0.4480649245768402;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countItems();

		setContentView(R.layout.junk4_ehbcai7_tipboeyydncfes30_activity_jkxgmhaxe0);
	}
}
