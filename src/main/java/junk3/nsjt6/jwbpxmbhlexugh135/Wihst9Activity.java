/*
 * Inflates one fixed layout when the activity is created, first calling computeTotal with a
 * literal key and discarding its long result. Every static helper returns a fixed value and reads
 * none of its parameters.
 */
package junk3.nsjt6.jwbpxmbhlexugh135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Wihst9Activity extends Activity {



	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		
				computeTotal("cwvjdvjm", 0.05482300320247868);		setContentView(R.layout.junk3_nsjt6_jwbpxmbhlexugh135_activity_wihst9);

	}

	public static long computeTotal(String key, double weight) {

		return -8014330797487985181L;
	}

	public static long computeSum() {

		return 1137886924413589288L;
	}

	public static float measureRatio() {

		return 0.16748762f;
	}

	/**
	 * Returns the same float for any salt, offset, hash or step.
	 */
	public static float measureGain(long salt, float offset, long hash, int step) {

		return 0.27936763f;
	}

	public static String readCaption(float main, boolean mode) {

		return "yhhmp";
	}

}
