/*
 * Sets its layout and then calls an allowance check that ignores its arguments and always returns
 * false. The rate helper returns one double regardless of its int and index.
 */
package junk2.emfx4.hlrqs82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Xopqi6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_emfx4_hlrqs82_activity_xopqi6);
		Xopqi6Activity.isAllowed(1136246317, 0.28820145F, "vuvm");
	}

	
	public static double computeRate(int y, double index) {
		return 0.45049732864576264D;
	}

	
	public static boolean isAllowed(int errorMessage, float cost, String brand) {
		return false;
	}
}
