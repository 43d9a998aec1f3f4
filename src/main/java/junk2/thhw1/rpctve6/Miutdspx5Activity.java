/*
 * Sets the layout and then calls a static threshold helper whose float result is not stored. One
 * static method has an empty body and the other two return constants without reading arguments.
 */
package junk2.thhw1.rpctve6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Miutdspx5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_thhw1_rpctve6_activity_miutdspx5);
		thresholdFor(false, 0.9605664237053226);
	}

	/**
	 * Has an empty body, so no step is recorded.
	 */
	public static void recordStep(String name, int count) {
		
	}

	/**
	 * Returns the same string for any code, name or pair of ints.
	 */
	public static String codeWord(int code, String name, int first, int second) {
		return "iivd";
	}

	public static float thresholdFor(boolean flag, double scale) {
		return 0.27172577F;
	}

}
