/*
 * Inflates one fixed layout on creation and then calls computeSum, whose constant long is dropped.
 * Each static helper returns a fixed value and ignores its mode, key and other arguments.
 */
package junk3.nsjt6.jwbpxmbhlexugh135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ybvuwh7Activity extends Activity {



	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk3_nsjt6_jwbpxmbhlexugh135_activity_ybvuwh7);
		
				computeSum(false, "btw");	}

	public static long computeSum(boolean mode, String key) {

		return -1851917045537487137L;
	}

	public static long computeOffset(int index, String key, long hash, boolean mode) {

		return -7014026872152261748L;
	}

	public static int computeIndex(boolean mode, String key) {

		return -82507687;
	}

}
