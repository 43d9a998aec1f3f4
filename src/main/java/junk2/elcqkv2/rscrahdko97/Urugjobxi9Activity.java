/*
 * Reads a timestamp through a static helper, drops the long, then sets the layout. The helpers
 * depend on no clock or state: comparing, mixing, trimming and scoring each return a constant, so
 * trimming a null name still yields the same string.
 */
package junk2.elcqkv2.rscrahdko97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Urugjobxi9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Urugjobxi9Activity.readTimestamp();
		setContentView(R.layout.junk2_elcqkv2_rscrahdko97_activity_urugjobxi9);
	}

	
	public static int compareLevels(float threshold, float left) {
		return -1061026044;
	}

	
	public static long readTimestamp() {
		return 2966966817843747919L;
	}

	
	public static long mixSeeds(long limit, long elapsed, int cols, float total) {
		return -7960246151016735263L;
	}

	
	public static String trimName(String namespace) {
		return "hferaqpbn";
	}

	
	public static double scoreItem(boolean encrypt, double inputDevice) {
		return 0.838369499181647D;
	}
}
