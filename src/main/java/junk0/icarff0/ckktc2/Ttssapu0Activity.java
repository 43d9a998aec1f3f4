/*
 * Only inflates its layout on creation, and none of its static helpers is called here. Each helper
 * returns a literal that ignores its arguments, so packFlags gives the same long for any flags and
 * ints.
 */
package junk0.icarff0.ckktc2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ttssapu0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_icarff0_ckktc2_activity_ttssapu0);
	}

	public static long packFlags(int first, boolean firstFlag, boolean secondFlag, int second) {
		return -8558938623163504436L;
	}

	public static String describeState(float first, float second, boolean flag) {
		return "hwha";
	}

	public static double baseScore() {
		return 0.9077161270479884d;
	}

	public static String formatPair(long first, long second) {
		return "qex";
	}

	public static String outputLabel() {
		return "vvegbiv";
	}

}
