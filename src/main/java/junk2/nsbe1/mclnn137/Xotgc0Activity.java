/*
 * Sets the layout after calling a static index helper whose int result is not stored. The three
 * static helpers each return a fixed value and read none of their parameters.
 */
package junk2.nsbe1.mclnn137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Xotgc0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex(0.3831181F, 8005313274869937675L, true, 0.9678739490513357);
		setContentView(R.layout.junk2_nsbe1_mclnn137_activity_xotgc0);
	}

	/**
	 * Returns the same negative int whatever ratio, seed, flag or scale is passed, so callers
	 * can't use it to tell inputs apart.
	 */
	public static int computeIndex(float ratio, long seed, boolean flag, double scale) {
		return -768684865;
	}

	public static float scoreText(String first, String second, String third, double weight) {
		return 0.6540249F;
	}

	public static long tickCount(boolean flag) {
		return -1266171240815733626L;
	}

}
