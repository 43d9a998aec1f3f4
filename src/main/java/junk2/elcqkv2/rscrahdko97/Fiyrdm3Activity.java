/*
 * Shows a single layout on creation after calling a delay helper and discarding its long. The
 * static checks ignore their inputs, so one always reports false and the other always reports
 * true.
 */
package junk2.elcqkv2.rscrahdko97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Fiyrdm3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Fiyrdm3Activity.computeDelay(0.3277197556012963D, 0.08387135264355561D);
		setContentView(R.layout.junk2_elcqkv2_rscrahdko97_activity_fiyrdm3);
	}

	
	public static boolean isEnabled(long debug, boolean retries) {
		return false;
	}

	
	public static boolean shouldRetry(float stackTrace, boolean verbose) {
		return true;
	}

	
	public static long computeDelay(double verbose, double enableVerboseLogging) {
		return -8175250683700086929L;
	}
}
