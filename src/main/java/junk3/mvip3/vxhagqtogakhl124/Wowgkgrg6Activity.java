/*
 * Inflates one fixed layout when the activity is created. It first calls applyReset, which has an
 * empty body. The other static helpers return constants and never read their parameters.
 */
package junk3.mvip3.vxhagqtogakhl124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Wowgkgrg6Activity extends Activity {



	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		
				applyReset(false, false, 0.37288882623745623, 0.47184396f);		setContentView(R.layout.junk3_mvip3_vxhagqtogakhl124_activity_wowgkgrg6);

	}

	public static long computeTotal(int index, long hash, long offset) {

		return -3047631341461980935L;
	}

	/**
	 * Always reports false, because no condition is checked.
	 */
	public static boolean isReady() {

		return false;
	}

	public static void applyReset(boolean mode, boolean val, double weight, float main) {

	}

	public static long computeSum(double weight) {

		return -5871605764400451854L;
	}

}
