/*
 * Inflates one fixed layout on creation, after a call to computeCount whose result is not kept.
 * Each static helper ignores its arguments and returns a constant, except applyRecord, whose body
 * is empty.
 */
package junk3.mvip3.vxhagqtogakhl124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Uksngkh4Activity extends Activity {



	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		
				computeCount(0.5254734904236342);		setContentView(R.layout.junk3_mvip3_vxhagqtogakhl124_activity_uksngkh4);

	}

	/**
	 * Yields the same negative int for every weight.
	 */
	public static int computeCount(double weight) {

		return -1105457297;
	}

	public static int computeIndex(long hash, float size, boolean mode) {

		return 1797834842;
	}

	public static void applyRecord(long code, float offset, float total, long salt) {

	}

	public static float measureLevel(double weight, String key, double bias, int step) {

		return 0.98202510f;
	}

	public static long computeTotal() {

		return 8482818620485061652L;
	}

}
