package junk4.tnpohk0.hkoxqtngcgw147;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Kjjmiwp10Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_tnpohk0_hkoxqtngcgw147_activity_kjjmiwp10);
	}
	
	/**
	 * The local shares the method's name; the same string comes back for any argument.
	 */
	public static String kind(float threshold, String name, int mask, String handle) {
		String kind = "elqjkls";
		return kind;
	}
	
	/**
	 * Same int for every score, step and ratio.
	 */
	public static int size(int score, long step, double ratio) {
		int value = -537191480;
		return value;
	}
}
