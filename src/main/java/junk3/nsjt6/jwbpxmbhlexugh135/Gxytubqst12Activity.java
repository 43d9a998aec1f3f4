/*
 * Inflates one fixed layout on creation. It first calls measureRatio, which returns one constant
 * float for all four flag combinations.
 */
package junk3.nsjt6.jwbpxmbhlexugh135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Gxytubqst12Activity extends Activity {



	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		
				measureRatio(false, false);		setContentView(R.layout.junk3_nsjt6_jwbpxmbhlexugh135_activity_gxytubqst12);

	}

	public static float measureRatio(boolean main, boolean minor) {

		return 0.65927166f;
	}

}
