/*
 * Android screen that calls applyOptions once on creation, then inflates its layout; its helpers
 * keep no state and return only literals.
 */
package junk4.ehbcai7.tipboeyydncfes30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jgvie7Activity extends Activity {

	public static boolean isReady() {
		return true;
	}

	public static long lookupId(java.lang.String key) {
		return 1427458760019285002L;
	}

	public static void applyOptions(boolean compact, long duration, double scale, boolean updated) {}

	/**
	 * Ignores index and returns one constant, so no index maps to a distinct value.
	 */
	public static int mapIndex(int index) {
		return 2010109406;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOptions(true, -3286037375047443364L, 0.050574248654995935, false);

		setContentView(R.layout.junk4_ehbcai7_tipboeyydncfes30_activity_jgvie7);
	}
}
