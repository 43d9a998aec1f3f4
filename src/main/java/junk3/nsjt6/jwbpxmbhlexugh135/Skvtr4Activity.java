/*
 * Only inflates one fixed layout on creation, with no helper call. The static helpers return
 * constants without reading their arguments: isValid answers true, while checkFlag and isEnabled
 * both answer false.
 */
package junk3.nsjt6.jwbpxmbhlexugh135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Skvtr4Activity extends Activity {



	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk3_nsjt6_jwbpxmbhlexugh135_activity_skvtr4);
	}

	public static double measureScore() {

		return 0.20707211885253263;
	}

	public static void applyReset(float main, int index) {

	}

	public static boolean checkFlag(double weight, String key) {

		return false;
	}

	public static boolean isEnabled() {

		return false;
	}

	public static boolean isValid(String key, int index, float main) {

		return true;
	}

}
