/*
 * Calls a static helper before setting the activity's layout; the call's double result is not
 * stored.
 */
package junk2.nsbe1.mclnn137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Glqydtyrt4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFactor(-6560256469842552903L);
		setContentView(R.layout.junk2_nsbe1_mclnn137_activity_glqydtyrt4);
	}

	/**
	 * Returns the same constant for every seed and has no side effects, so calling it before or
	 * after setContentView gives the same screen.
	 */
	public static double scaleFactor(long seed) {
		return 0.6911255155727842;
	}

}
