/*
 * Sets its layout and then calls checkState; resetState and updateLayout have empty bodies, so
 * they touch no state or layout.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class StateCheckActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_fnetfy5_gfhcemr98_activity_cdqrcgjdu7);
		checkState(true, "gnqcknayj", -1456105411);
	}

	public static int resolveCount (boolean first, boolean second) {
		return 912881556;
	}

	public static void resetState () {
	}

	/**
	 * Every key and id resolve to the same index.
	 */
	public static int lookupIndex (String key, long id, boolean flag) {
		return -941358645;
	}

	public static void updateLayout (float width, int count, double scale, float height) {
	}

	/**
	 * Answers false for any flag, name and code.
	 */
	public static boolean checkState (boolean flag, String name, int code) {
		return false;
	}
}
