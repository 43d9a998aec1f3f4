/*
 * Sets the activity's layout and then calls a static check whose boolean result is not stored. The
 * only other static method has an empty body.
 */
package junk2.sa6.nhowjimgjky28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vcakh1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_sa6_nhowjimgjky28_activity_vcakh1);
		isEnabled(0.30389512F, 0.8669826815259566, "wdtxilithe");
	}

	/**
	 * Does nothing with its arguments and records nothing anywhere.
	 */
	public static void logEvent(String name, double first, double second, float ratio) {
		
	}

	/**
	 * Returns false for every input, a null name included.
	 */
	public static boolean isEnabled(float ratio, double scale, String name) {
		return false;
	}

}
