/*
 * Calls a static ratio helper and then sets the activity's layout. Every static method here
 * returns a fixed constant and ignores its arguments, so none depends on another or on call order.
 */
package junk2.nsbe1.mclnn137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qpfutp2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(-5683980502401403575L, -5736059054462068620L, -2121851399);
		setContentView(R.layout.junk2_nsbe1_mclnn137_activity_qpfutp2);
	}

	/**
	 * Returns one float for any pair of longs and any count, including a negative count such as
	 * the one passed from onCreate.
	 */
	public static float computeRatio(long first, long second, int count) {
		return 0.94721335F;
	}

	public static double computeWeight(boolean enabled, double scale, float offset) {
		return 0.6658922761401116;
	}

	public static String describeValue(double value) {
		return "xosv";
	}

	/**
	 * Returns true for any stamp, threshold and level, NaN included.
	 */
	public static boolean isReady(long stamp, float threshold, double level) {
		return true;
	}

}
