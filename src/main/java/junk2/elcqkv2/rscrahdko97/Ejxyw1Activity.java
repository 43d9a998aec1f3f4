/*
 * Displays one layout when created, first calling a reset helper whose body is empty and so
 * changes nothing. The other static helpers keep no state and disregard their arguments, each
 * yielding a constant string, a constant long or nothing.
 */
package junk2.elcqkv2.rscrahdko97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ejxyw1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ejxyw1Activity.reset();
		setContentView(R.layout.junk2_elcqkv2_rscrahdko97_activity_ejxyw1);
	}

	
	public static long pickTimeout(boolean skip, long monitorInterval) {
		return 7696968224697511550L;
	}

	
	public static void logEvent(boolean forceStop, String protocol, double monitorInterval) {
		// intentionally left blank
	}

	
	public static String formatTitle(double monitorInterval, boolean headless, float armEmulator) {
		return "qpkwmw";
	}

	
	public static void reset() {
		// intentionally left blank
	}

	
	public static String selectTheme(double colorDepth, String monitor, boolean locale) {
		return "tebp";
	}
}
