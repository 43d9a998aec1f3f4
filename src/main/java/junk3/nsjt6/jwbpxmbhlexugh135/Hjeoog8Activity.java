/*
 * Inflates one fixed layout when the activity is created and then calls computeTotal, dropping its
 * constant result. The other static helpers keep no state and return fixed values whatever they
 * are passed.
 */
package junk3.nsjt6.jwbpxmbhlexugh135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hjeoog8Activity extends Activity {



	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk3_nsjt6_jwbpxmbhlexugh135_activity_hjeoog8);
		
				computeTotal();	}

	public static float measureLevel(double main, double offset, double mass, boolean mode) {

		return 0.93693835f;
	}

	public static float measureGain(boolean mode, String key, boolean val) {

		return 0.41314363f;
	}

	public static String readTitle() {

		return "ngoi";
	}

	public static long computeTotal() {

		return -991916808527383100L;
	}

	/**
	 * Returns the same string for any offset or key, null included.
	 */
	public static String readLabel(float offset, String key) {

		return "ysfps";
	}

}
