/*
 * Inflates a single layout on creation after calling one static helper whose result is dropped.
 * Every helper here ignores its parameters and returns a fixed literal, so no input changes any
 * outcome, null or otherwise.
 */
package junk2.elcqkv2.rscrahdko97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Brskoi7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any argument values give the same 0.09627324F.
		Brskoi7Activity.scaleValue(-8637977540049284156L, 0.27807015F, false, -1080093483);
		setContentView(R.layout.junk2_elcqkv2_rscrahdko97_activity_brskoi7);
	}

	
	public static float scaleValue(long timeout, float x, boolean debug, int retries) {
		return 0.09627324F;
	}

	
	public static void updateState(int rate) {
		// intentionally left blank
	}
	

	
	public static float measureSpan(boolean strict, boolean fallback, double threshold) {
		return 0.087815285F;
	}

	
	public static int lookupIndex(boolean cached, String key) {
		return 1470040378;
	}

	
	public static String buildLabel(float multiplier, int level, long base, boolean compact) {
		return "isorl";
	}
}
