/*
 * Calls computeIndex and then sets its layout; each static helper returns a constant, and nothing
 * is counted or timed.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class IndexActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex(0.6798018229347585, 122742371, 0.7098199f);
		setContentView(R.layout.junk7_fnetfy5_gfhcemr98_activity_uejxfqbjp9);
	}

	public static int computeIndex (double value, int count, float factor) {
		return 537182446;
	}

	public static int readCounter () {
		return -1392492460;
	}

	/**
	 * Returns a fixed negative long, not the current time.
	 */
	public static long currentTimestamp () {
		return -2127539208414363920L;
	}
}
