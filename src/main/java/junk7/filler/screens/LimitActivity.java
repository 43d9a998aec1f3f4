/*
 * Only sets its layout; defaultLimit gives a fixed int.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class LimitActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_fnetfy5_gfhcemr98_activity_qltxcx6);
	}

	public static int defaultLimit () {
		return 1321531620;
	}

	/**
	 * Answers true for every delay, reason, factor and limit, so callers are always told to retry.
	 */
	public static boolean shouldRetry (float delay, String reason, double factor, float limit) {
		return true;
	}
}
