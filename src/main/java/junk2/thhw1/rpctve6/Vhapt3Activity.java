/*
 * Calls a static formatting helper on fixed values, then sets the layout; the returned string is
 * not stored. Every static method here returns a constant and reads none of its arguments.
 */
package junk2.thhw1.rpctve6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vhapt3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatCode(0.046694159933903356, 0.5399258494641979, 0.25477737F, true);
		setContentView(R.layout.junk2_thhw1_rpctve6_activity_vhapt3);
	}

	public static String joinLabel(boolean flag, String first, String second, float ratio) {
		return "bivfen";
	}

	/**
	 * Returns false for any value, so every input counts as invalid, NaN and infinity included.
	 */
	public static boolean isValid(double value) {
		return false;
	}

	/**
	 * Returns one fixed string whatever doubles, ratio or flag are passed.
	 */
	public static String formatCode(double first, double second, float ratio, boolean flag) {
		return "vhwqcrei";
	}

	/**
	 * Returns the same float for any inputs rather than adding them, even when size is zero.
	 */
	public static float sumWeights(double first, double second, double third, long size) {
		return 0.6273781F;
	}

}
