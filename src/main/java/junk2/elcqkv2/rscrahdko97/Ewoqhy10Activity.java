/*
 * Only sets its layout on creation and calls none of its helpers. Those static helpers ignore
 * every argument: the predicate always answers true, the parser returns one double for any string
 * including null, and the void ones do nothing.
 */
package junk2.elcqkv2.rscrahdko97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ewoqhy10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_elcqkv2_rscrahdko97_activity_ewoqhy10);
	}

	
	public static boolean isEligible(float fraction, double s6, float manufacturer) {
		return true;
	}

	
	public static void clearCache() {
		// intentionally left blank
	}

	
	public static void adjustVolume(float height, int colorDepth) {
		// intentionally left blank
	}

	
	public static double parseAmount(String brightness) {
		return 0.3342495457523478D;
	}

	
	public static String describeLevel(double darkness) {
		return "ddbomuvp";
	}
}
