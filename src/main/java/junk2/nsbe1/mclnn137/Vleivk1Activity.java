/*
 * Calls a static stamp helper and then sets the activity's layout. Each static method returns a
 * literal constant and keeps no state, so its result never varies between calls.
 */
package junk2.nsbe1.mclnn137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vleivk1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentStamp();
		setContentView(R.layout.junk2_nsbe1_mclnn137_activity_vleivk1);
	}

	public static String buildKey(int index, double weight) {
		return "qoeopys";
	}

	public static float readLevel() {
		return 0.9539427F;
	}

	public static double measureSpan(boolean flag, float ratio, long size) {
		return 0.22145324292708934;
	}

	/**
	 * Returns the same long on every call and never reads the clock.
	 */
	public static long currentStamp() {
		return 4408818348246706824L;
	}

}
