/*
 * Inflates one fixed layout when the activity is created. Each static helper ignores its arguments
 * and returns a constant, and the class holds no fields or state.
 */
package junk3.mvip3.vxhagqtogakhl124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Dunkjcsc9Activity extends Activity {



	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		
				// readLabel touches no state, so calling it before setContentView does not change
				// the screen.
				readLabel(0.2912929f, 1761099133, 518709489, -3353612636979502983L);		setContentView(R.layout.junk3_mvip3_vxhagqtogakhl124_activity_dunkjcsc9);

	}

	public static float measureRatio(int index, boolean flag) {

		return 0.61233926f;
	}

	public static long computeLong(float size, int index, double score) {

		return -5700508775571673558L;
	}

	public static boolean checkFlag(float main, float minor) {

		return false;
	}

	public static String readLabel(float size, int index, int step, long salt) {

		return "ogxnlqf";
	}

}
