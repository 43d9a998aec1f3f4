/*
 * Inflates one fixed layout on creation. The static helpers return fixed values whatever their
 * arguments, and applyUpdate has an empty body.
 */
package junk3.mvip3.vxhagqtogakhl124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qwkswsuad7Activity extends Activity {



	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		
				// computeIndex's int result is discarded, and any total, even NaN, yields the same
				// value.
				computeIndex(0.9216274f);		setContentView(R.layout.junk3_mvip3_vxhagqtogakhl124_activity_qwkswsuad7);

	}

	public static int computeCount(float size) {

		return 1913064889;
	}

	public static int computeIndex(float total) {

		return -1688738280;
	}

	public static String readLabel() {

		return "sdta";
	}

	public static float measureLevel() {

		return 0.32853323f;
	}

	public static void applyUpdate(double bias, double mass, float offset, long code) {

	}

}
