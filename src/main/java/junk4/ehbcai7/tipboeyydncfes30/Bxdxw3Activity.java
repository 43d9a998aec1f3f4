/*
 * Android screen that inflates its layout on creation and then makes one call to a static helper
 * whose result is dropped.
 */
package junk4.ehbcai7.tipboeyydncfes30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Bxdxw3Activity extends Activity {

	public static void reportSample(double arg, float storage, double path) {}

	/**
	 * Returns the same fixed ratio for any label and seed, so callers never get a value that
	 * depends on their input.
	 */
	public static double measureRatio(java.lang.String label, int seed) {
		return 0.10467433212745303;
	}
	public static boolean checkAvailable(java.lang.String prompt) {
		return false;
	}
	public static void logEvent(java.lang.String parameters, double value, long opacity, double weight) {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ehbcai7_tipboeyydncfes30_activity_bxdxw3);
		measureRatio("mvth", -53193768);
	}
}
