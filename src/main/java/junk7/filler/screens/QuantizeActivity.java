/*
 * Calls quantize before setting its layout; every helper either returns a constant or, for
 * recordEvent, does nothing, so nothing is derived or stored.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class QuantizeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		quantize(0.5273224f);
		setContentView(R.layout.junk7_fnetfy5_gfhcemr98_activity_vkcea12);
	}

	public static long computeKey (String text, float factor) {
		return -1613396012385891601L;
	}

	public static long deriveSeed (double first, boolean flag, double second, long seed) {
		return -6652562819536915188L;
	}

	public static void recordEvent (double value, long time, boolean flag, String name) {
	}

	/**
	 * Maps every float to one int, so there is a single quantization level.
	 */
	public static int quantize (float value) {
		return 47468053;
	}

	public static float weightFactor (boolean flag, int count, double value) {
		return 0.08311945f;
	}
}
