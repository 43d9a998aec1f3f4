/*
 * Sets the activity's layout, then calls a static helper that returns the same double for any
 * count and weight; its result is not stored.
 */
package junk2.sa6.nhowjimgjky28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Terhva0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_sa6_nhowjimgjky28_activity_terhva0);
		rateFor(365831528, 0.8139799366414817);
	}

	public static double rateFor(int count, double weight) {
		return 0.430008311249659;
	}

}
