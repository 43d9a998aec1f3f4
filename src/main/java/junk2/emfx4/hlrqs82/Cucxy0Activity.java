/*
 * Calls a scaling helper before setting the layout and discards its double. The alpha, scale and
 * activity helpers all return constants whatever arguments arrive, and the activity check always
 * returns true.
 */
package junk2.emfx4.hlrqs82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Cucxy0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Cucxy0Activity.scaleFactor(0.370829416814886D);
		setContentView(R.layout.junk2_emfx4_hlrqs82_activity_cucxy0);
	}

	
	public static float computeAlpha(long begin, float y, float from, boolean slice) {
		return 0.8708502F;
	}

	
	public static double scaleFactor(double timeout) {
		return 0.5778860095977892D;
	}

	
	public static boolean isActive() {
		return true;
	}
}
