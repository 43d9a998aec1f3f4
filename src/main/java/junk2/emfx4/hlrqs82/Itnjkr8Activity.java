/*
 * Calls a colour-blending helper with literal arguments, ignores its float, and sets the layout.
 * None of the helpers mixes or measures anything from its inputs: each returns a fixed value, and
 * the indicator flash does nothing.
 */
package junk2.emfx4.hlrqs82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Itnjkr8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Itnjkr8Activity.blendColor(true, 0.5173254037553351D, "hykyuxgkm", 0.49817616F);
		setContentView(R.layout.junk2_emfx4_hlrqs82_activity_itnjkr8);
	}

	
	public static float blendColor(boolean force, double sdk, String errorMessage, float magnitude) {
		return 0.07662928F;
	}

	
	public static void flashIndicator(int count) {
		// intentionally left blank
	}

	
	public static double computeRadius(long sdk, double level) {
		return 0.5079282253549848D;
	}

	
	public static double computeTint(float enterprise, String height) {
		return 0.5794428204180909D;
	}
}
