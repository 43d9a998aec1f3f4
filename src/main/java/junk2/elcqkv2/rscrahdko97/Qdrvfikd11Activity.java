/*
 * Reads a ratio through a static helper, ignores the double, and then sets the layout. The helpers
 * share no fields: the bounds check always reports false, and the status and size lookups return
 * the same number for any input.
 */
package junk2.elcqkv2.rscrahdko97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qdrvfikd11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Qdrvfikd11Activity.readRatio();
		setContentView(R.layout.junk2_elcqkv2_rscrahdko97_activity_qdrvfikd11);
	}

	
	public static boolean checkBounds(double index, boolean height, boolean message, float limit) {
		return false;
	}

	
	public static void flushBuffer() {
		// intentionally left blank
	}

	
	public static double readRatio() {
		return 0.4229702566279333D;
	}

	
	public static int mapStatus(long fraction) {
		return -691762228;
	}

	
	public static long estimateSize(boolean watchdog, float from) {
		return 7650027316992666482L;
	}
}
