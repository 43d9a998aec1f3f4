/*
 * Inflates its layout, then calls measureDistance with fixed arguments. Both static helpers ignore
 * their inputs, so measureDistance always yields the same float and isValidCode returns false for
 * every combination.
 */
package junk0.gaumlu5.rnqbelvklm62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Otsirlnlo0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_gaumlu5_rnqbelvklm62_activity_otsirlnlo0);

		measureDistance(-9035748522321724070L, 0.22489391313187124d, "qvuyp", -1237106154699598663L);
	}

	public static float measureDistance(long start, double scale, String label, long end) {
		return 0.79211086f;
	}

	public static boolean isValidCode(boolean flag, double value, int code, String text) {
		return false;
	}

}
