/*
 * Sets its layout on creation after calling a defaults loader whose long result is dropped. The
 * three parameterless readers each return a fixed constant and touch no state.
 */
package junk2.elcqkv2.rscrahdko97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ficplm8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ficplm8Activity.loadDefaults();
		setContentView(R.layout.junk2_elcqkv2_rscrahdko97_activity_ficplm8);
	}

	
	public static float readRate() {
		return 0.16258138F;
	}

	
	public static double readFactor() {
		return 0.27733293219429145D;
	}

	
	public static long loadDefaults() {
		return 3673769607579127260L;
	}
}
