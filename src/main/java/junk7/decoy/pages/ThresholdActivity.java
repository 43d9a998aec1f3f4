/*
 * Sets its layout and then calls applyThreshold, whose empty body leaves every argument without
 * effect.
 */
package junk7.decoy.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class ThresholdActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_hfnpy8_ekcolmbxuglfoo35_activity_iijomw3);
		applyThreshold(0.61562663f, false, 0.5295339f);
	}

	public static void applyThreshold (float low, boolean flag, float high) {
	}

	/**
	 * Yields one fixed long for any seed, count or flags, so distinct inputs share a token.
	 */
	public static long deriveToken (long seed, boolean first, int count, boolean second) {
		return 7551083803693455020L;
	}

	public static void flushBuffer (long size, boolean force) {
	}

	/**
	 * Every key maps to the same slot regardless of count.
	 */
	public static int computeSlot (long key, int count) {
		return 1973024711;
	}

	public static double defaultWeight () {
		return 0.31448888687507703;
	}
}
