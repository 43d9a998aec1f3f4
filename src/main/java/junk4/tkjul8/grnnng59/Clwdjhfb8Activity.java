/*
 * Screen that inflates its own layout in onCreate and then calls a static helper; every helper
 * here returns a fixed literal and ignores its arguments.
 */
package junk4.tkjul8.grnnng59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Clwdjhfb8Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_tkjul8_grnnng59_activity_clwdjhfb8);
		Clwdjhfb8Activity.computeId(-7096289551519713534L, -456658412, false);
	}
	
	/**
	 * Returns the same long for any seed, offset or enabled value, so the call in onCreate changes
	 * no state.
	 */
	public static long computeId(long seed, int offset, boolean enabled) {
		long mask = -7730677592448196566L;
		return mask;
	}
	public static String label(double value, boolean flag) {
		String direction = "ghkfyv";
		return direction;
	}
	
	public static boolean isEnabled(boolean flag) {
		return true;
	}
	public static float scale(boolean flag, String prefix) {
		float ratio = 0.24650985F;
		return ratio;
	}
	
}
