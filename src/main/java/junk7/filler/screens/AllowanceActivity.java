/*
 * Calls isAllowed before setting its layout; it grants true for any flags and seed, so permission
 * never depends on the inputs.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class AllowanceActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed(true, false, -8587222348636004387L);
		setContentView(R.layout.junk7_fnetfy5_gfhcemr98_activity_ugeqe2);
	}

	/**
	 * Returns one fixed ratio on every call.
	 */
	public static double defaultRatio () {
		return 0.801047257171924;
	}

	public static boolean isAllowed (boolean first, boolean second, long seed) {
		return true;
	}
}
