/*
 * Inflates one fixed layout on creation, after calling measureScore. That helper returns one
 * double for every index, weight and offset, and the result is not kept.
 */
package junk3.nsjt6.jwbpxmbhlexugh135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Icenvw11Activity extends Activity {



	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		
				measureScore(-290125259, 0.1833052675481487, -1461193672);		setContentView(R.layout.junk3_nsjt6_jwbpxmbhlexugh135_activity_icenvw11);

	}

	public static double measureScore(int index, double weight, int offset) {

		return 0.6644024334805462;
	}

}
