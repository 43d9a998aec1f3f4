/*
 * Calls an opacity reader, drops its double, then sets the layout. The helpers keep no state, and
 * the mode resolver returns one long for any flags, text or limit passed in.
 */
package junk2.elcqkv2.rscrahdko97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Javiq13Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Javiq13Activity.readOpacity();
		setContentView(R.layout.junk2_elcqkv2_rscrahdko97_activity_javiq13);
	}

	
	public static long resolveMode(boolean threshold, String stackTrace, double limit, boolean enableVerboseLogging) {
		return 8357408720706023850L;
	}

	
	public static boolean isVisible() {
		return true;
	}

	
	public static double readOpacity() {
		return 0.31215017354992236D;
	}
}
