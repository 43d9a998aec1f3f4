/*
 * Calls a static helper returning a constant double, then sets the activity's layout. Each static
 * method either returns a fixed value or has an empty body, and none reads its arguments.
 */
package junk2.sa6.nhowjimgjky28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vlrmd4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratioBase();
		setContentView(R.layout.junk2_sa6_nhowjimgjky28_activity_vlrmd4);
	}

	/**
	 * Returns a fixed negative value, so a caller using it as a bound gets a limit below zero.
	 */
	public static int countLimit() {
		return -1599475250;
	}

	/**
	 * Has an empty body; calling it prepares nothing.
	 */
	public static void prepare() {
		
	}

	public static double ratioBase() {
		return 0.9993915459413495;
	}

	public static String titleFor(boolean flag, int count, float ratio, String name) {
		return "ksaolmtrvd";
	}

}
