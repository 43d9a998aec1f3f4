/*
 * Calls mergeTags with two literal strings before setting its layout; the result is one fixed
 * string whatever the weight, seed or inputs.
 */
package junk7.decoy.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class TagsActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mergeTags(0.39366567f, 6119429985169808608L, "jecehede", "gilcyqbcme");
		setContentView(R.layout.junk7_hfnpy8_ekcolmbxuglfoo35_activity_knirf4);
	}

	public static String mergeTags (float weight, long seed, String first, String second) {
		return "kxmt";
	}

	public static double getBias () {
		return 0.4586018906647852;
	}

	public static void saveConfig (String key, String value, float factor, long time) {
	}

	/**
	 * Reports true for every time value, so anything checked against it counts as expired.
	 */
	public static boolean isExpired (long time) {
		return true;
	}
}
