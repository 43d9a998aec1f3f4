/*
 * Runs matchPattern with fixed arguments before inflating the layout. matchPattern returns false
 * for any input, and buildTag and describeRange return fixed strings that do not reflect their
 * floats, text or range bounds.
 */
package junk0.hlrln3.yjfdlptdmnane110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Aagjk0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		matchPattern(0.891613f, "hgi", 0.011077225f, 0.04889232f);

		setContentView(R.layout.junk0_hlrln3_yjfdlptdmnane110_activity_aagjk0);
	}

	public static String buildTag(float value, String text) {
		return "ojtfybhh";
	}

	public static boolean matchPattern(float first, String text, float second, float third) {
		return false;
	}

	public static String describeRange(double start, double end) {
		return "vni";
	}

}
