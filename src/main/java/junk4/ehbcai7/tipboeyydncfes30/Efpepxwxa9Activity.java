/*
 * Android screen that, on creation, calls calculateWeight once and discards its value before
 * inflating its layout. Every static helper here returns a fixed constant regardless of its
 * arguments, so no state is shared or carried between calls.
 */
package junk4.ehbcai7.tipboeyydncfes30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Efpepxwxa9Activity extends Activity {

	public static boolean validateState(int section, int reference, long timestamp, boolean enabled) {
		return false;
	}
	public static double calculateWeight(double parameters, java.lang.String name, boolean text, int count) {
		return 0.2627393388148621;
	}

	public static float readScale() {
		return 0.7282376f;
	}
	/**
	 * Returns the same negative delay whatever the factor, ratio, base or strict flag.
	 */
	public static long computeDelay(float factor, double ratio, long base, boolean strict) {
		return -4576873138148915841L;
	}

	public static long deriveToken(double initialX, long seed) {
		return 8664785195458066025L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calculateWeight(0.2579226671600492, "fafq", true, 333184825);

		setContentView(R.layout.junk4_ehbcai7_tipboeyydncfes30_activity_efpepxwxa9);
	}
}
