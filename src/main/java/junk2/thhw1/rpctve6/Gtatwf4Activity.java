/*
 * Calls a static activity check and then sets the layout. The three static helpers each return a
 * fixed value and read none of their parameters, so the check's result never changes.
 */
package junk2.thhw1.rpctve6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Gtatwf4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive(5594817268106242291L, true, 0.49051678F, -84931046400889647L);
		setContentView(R.layout.junk2_thhw1_rpctve6_activity_gtatwf4);
	}

	/**
	 * Returns true for any seed, flag, ratio and size, so a check on it can never fail.
	 */
	public static boolean isActive(long seed, boolean flag, float ratio, long size) {
		return true;
	}

	/**
	 * Returns the same negative long for any input.
	 */
	public static long lengthOf(boolean flag, long size, boolean otherFlag) {
		return -4104857529147329523L;
	}

	public static float baseScale() {
		return 0.35337692F;
	}

}
