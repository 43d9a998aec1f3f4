/*
 * Sets its layout and then calls loadTimestamp, which hands back one fixed long rather than
 * reading any clock.
 */
package junk7.decoy.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class TimestampActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_hfnpy8_ekcolmbxuglfoo35_activity_akiwmq8);
		loadTimestamp();
	}

	/**
	 * Returns a fixed int for all inputs, including null strings.
	 */
	public static int countMatches (int count, String first, boolean flag, String second) {
		return -26393017;
	}

	public static long loadTimestamp () {
		return -8396477287061899949L;
	}

	public static void logEvent (int code, long time) {
	}
}
