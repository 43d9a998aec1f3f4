/*
 * Sets its layout and then calls computeOffset; each helper returns a constant and does not use
 * base, seed, count or the factors.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class OffsetActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_fnetfy5_gfhcemr98_activity_ekgnihlhy4);
		computeOffset(-790651133, false, 7962280809544411148L);
	}

	public static int computeOffset (int base, boolean flag, long seed) {
		return -1775309718;
	}

	public static float measureRatio (long seed, int count, double factor) {
		return 0.9631123f;
	}

	/**
	 * Any float value, NaN included, maps to the same weight.
	 */
	public static double estimateWeight (float value) {
		return 0.5474767131281593;
	}
}
