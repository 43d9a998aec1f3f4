/*
 * Inflates one fixed layout when the activity is created, first calling computeCount and
 * discarding its constant int. The other two helpers likewise return fixed doubles without reading
 * their inputs.
 */
package junk3.nsjt6.jwbpxmbhlexugh135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Yfqrf6Activity extends Activity {



	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		
				computeCount();		setContentView(R.layout.junk3_nsjt6_jwbpxmbhlexugh135_activity_yfqrf6);

	}

	public static int computeCount() {

		return 1735922963;
	}

	public static double measureWeight(double weight) {

		return 0.23295117088592365;
	}

	public static double measureBias(float size, int index, long hash, boolean mode) {

		return 0.9041917292924507;
	}

}
