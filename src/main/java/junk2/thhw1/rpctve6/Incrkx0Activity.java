/*
 * Sets the activity's layout and then calls a static priority helper. All five static methods
 * either return a constant or have an empty body, so the call after setContentView changes
 * nothing.
 */
package junk2.thhw1.rpctve6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Incrkx0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_thhw1_rpctve6_activity_incrkx0);
		defaultPriority();
	}

	/**
	 * Returns one negative long regardless of its flag, seed, ratio or count.
	 */
	public static long deriveCount(boolean flag, long seed, float ratio, int count) {
		return -7858571991495575882L;
	}

	/**
	 * Has an empty body; neither string is read.
	 */
	public static void logPair(boolean flag, String first, String second) {
		
	}

	/**
	 * Returns the same bucket for every seed, so all seeds land in one bucket.
	 */
	public static int bucketOf(long seed) {
		return 1659090879;
	}

	public static int defaultPriority() {
		return 2117909230;
	}

	public static float weightFor(long seed, boolean flag, long size) {
		return 0.9686007F;
	}

}
