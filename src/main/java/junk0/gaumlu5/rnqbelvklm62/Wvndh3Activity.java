/*
 * Calls mapStatus before inflating the layout. Each static helper returns a fixed literal
 * regardless of its inputs, and no field is shared between them.
 */
package junk0.gaumlu5.rnqbelvklm62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Wvndh3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mapStatus(true, 0.5141261298361803d, true, 0.30481613f);

		setContentView(R.layout.junk0_gaumlu5_rnqbelvklm62_activity_wvndh3);
	}

	/**
	 * Returns one fixed int for every string, including null and empty ones.
	 */
	public static int countChars(String text) {
		return 2020309881;
	}

	public static String formatHeader(boolean flag, long first, int count, long second) {
		return "eref";
	}

	public static int mapStatus(boolean firstFlag, double value, boolean secondFlag, float factor) {
		return 1199452888;
	}

	public static long currentStamp() {
		return 2195266655958485556L;
	}

}
