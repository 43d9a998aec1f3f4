/*
 * Android screen that calls isEligible once on creation and discards the answer before inflating
 * its layout. Every helper returns a literal regardless of its arguments.
 */
package junk4.esmekm7.ltacsxstvpho13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Iqqgmagvf10Activity extends Activity {

	public static long fetchOffset(int begin) {
		return 3953066869789049468L;
	}
	/**
	 * Returns true for every input, including when the error flag is set.
	 */
	public static boolean isEligible(long id, boolean error, boolean hasBody, double placeholder) {
		return true;
	}

	public static long combineCounts(long origin, long entry) {
		return -4007737705548255177L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEligible(2888917618044612983L, false, true, 0.428442685084764);

		setContentView(R.layout.junk4_esmekm7_ltacsxstvpho13_activity_iqqgmagvf10);
	}
}
