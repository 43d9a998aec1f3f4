/*
 * Activity that calls getDuration and then inflates its layout. The helpers ignore their arguments
 * and return fixed values.
 */
package junk3.vut0.swkkqwfgvn69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Lyxnl7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDuration(false, 5771484661001176722L);
		setContentView(R.layout.junk3_vut0_swkkqwfgvn69_activity_lyxnl7);
			}

			public static long getDuration(boolean ready, long base) {
		return 8484015107743931333L;
	}

	/**
	 * Always returns false whatever name is passed, null included.
	 */
	public static boolean isReady(String name) {
		return false;
	}

	public static int getPort(String name) {
		return 291163006;
	}

	/**
	 * The body is empty, so weight has no effect.
	 */
	public static void applyLimit(double weight) {
	}

}
