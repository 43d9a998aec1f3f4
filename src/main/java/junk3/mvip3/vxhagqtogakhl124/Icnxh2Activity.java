/*
 * Inflates one fixed layout when the activity is created. Its static helpers return constants or
 * do nothing, and they hold no state.
 */
package junk3.mvip3.vxhagqtogakhl124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Icnxh2Activity extends Activity {



	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk3_mvip3_vxhagqtogakhl124_activity_icnxh2);
		
				// This runs after setContentView, but the helper reads and writes nothing, so its
				// place in onCreate has no effect.
				measureRatio(0.76658001074176240, -684746539, -6156622092992968226L);	}

	public static void applyReset() {

	}

	public static float measureRatio(double weight, int index, long salt) {

		return 0.8641926f;
	}

	public static long computeLong(int index) {

		return 3528372198285402210L;
	}

	public static void applyRecord(long code) {

	}

	public static double measureScore() {

		return 0.5737958112552560;
	}

}
