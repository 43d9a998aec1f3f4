/*
 * Shows one fixed layout when the activity is created. The static helpers hold no state and read
 * none of their arguments: each returns a constant or does nothing, so calling them in any order
 * gives the same results.
 */
package junk2.elcqkv2.rscrahdko97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Atrfklax5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Atrfklax5Activity.initViews();
		setContentView(R.layout.junk2_elcqkv2_rscrahdko97_activity_atrfklax5);
	}

	
	public static void initViews() {
		// intentionally left blank
	}

	
	public static int resolveCode(float radius, int depth, String flag, float scale) {
		return -1329243149;
	}

	
	public static double computeRatio(String value, String fallback, int minLen) {
		return 0.14121178322441585;
	}

	
	public static double computeScore(int order, long seed) {
		return 0.9626620979043518;
	}

	
	public static void applyOffset(long delay, int steps, double factor, int level) {
		// intentionally left blank
	}
}
