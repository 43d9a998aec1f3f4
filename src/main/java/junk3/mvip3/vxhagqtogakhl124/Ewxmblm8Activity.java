/*
 * Inflates one fixed layout when the activity is created. The static helpers keep no state and
 * return constants whatever their arguments, and applyRecord does nothing.
 */
package junk3.mvip3.vxhagqtogakhl124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ewxmblm8Activity extends Activity {



	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		
				// measureScore returns the same double for any label, including null, because it
				// never reads the label.
				measureScore("kqomdds");		setContentView(R.layout.junk3_mvip3_vxhagqtogakhl124_activity_ewxmblm8);

	}

	public static float measureRatio(int index, boolean flag) {

		return 0.47468507f;
	}

	public static boolean checkFlag(float main, float minor, int step, double score) {

		return false;
	}

	public static void applyRecord(long id, long code, String tag) {

	}

	public static double measureScore(String label) {

		return 0.7056909935946001;
	}

	public static long computeLong(float size) {

		return 746826877674727326L;
	}

}
