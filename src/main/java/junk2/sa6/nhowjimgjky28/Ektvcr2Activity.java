/*
 * Calls a static rate helper on two longs and then sets the activity's layout. Each static method
 * returns a constant and reads no arguments, so null or out-of-order inputs never cause an
 * exception.
 */
package junk2.sa6.nhowjimgjky28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ektvcr2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleRate(876932641171258855L, 1938433796575777199L);
		setContentView(R.layout.junk2_sa6_nhowjimgjky28_activity_ektvcr2);
	}

	/**
	 * Returns one fixed float even when end is smaller than start.
	 */
	public static float sampleRate(long start, long end) {
		return 0.5364087F;
	}

	public static boolean checkFlag(float ratio, boolean flag, long size) {
		return true;
	}

	public static long baseOffset() {
		return -5650500920735328295L;
	}

	/**
	 * Returns a fixed string and never dereferences prefix, so a null prefix does not throw.
	 */
	public static String nameFor(boolean flag, long seed, String prefix) {
		return "wulgmoo";
	}

}
