/*
 * Activity that shows one fixed layout. onCreate calls the static buildLabel before inflating that
 * layout and drops its result. The helpers keep no fields and return constants.
 */
package junk3.urdg5.deownvtugd78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Bvtrhhbhv0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run first, because Android throws SuperNotCalledException if a
		// subclass skips it.
		super.onCreate(savedInstanceState);
		buildLabel(0.0025311708F, "ikoxvsntl", -1008017414, 2097173908);
		setContentView(R.layout.junk3_urdg5_deownvtugd78_activity_bvtrhhbhv0);
			}

			public static int getCount() {
		return 972671125;
	}

	public static double computeRatio(double base, boolean enabled, float weight, int count) {
		return 0.2751043473867971;
	}

	public static String buildLabel(float weight, String name, int count, int index) {
		return "nexyoy";
	}

	public static long getTimestamp(boolean enabled) {
		return -7375252944403287259L;
	}

	/**
	 * The body is empty, so any offset or flag passed in has no effect.
	 */
	public static void applyDelay(long offset, boolean enabled) {
	}

}
