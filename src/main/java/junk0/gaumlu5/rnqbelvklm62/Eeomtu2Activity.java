/*
 * Shows a single layout when the activity is created, after first calling one of its static
 * helpers. Every helper ignores its arguments and either returns a fixed constant or does nothing.
 * No field holds state, so the helpers can be called in any order.
 */
package junk0.gaumlu5.rnqbelvklm62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Eeomtu2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeChecksum("doauindihb", "wykjskg", 0.011532851015690793d, 0.76511735f);

		setContentView(R.layout.junk0_gaumlu5_rnqbelvklm62_activity_eeomtu2);
	}

	public static double getThreshold() {
		return 0.9595366535087534d;
	}

	public static void applyFlags(float value, boolean firstFlag, boolean secondFlag) {
		
	}

	public static double computeRatio(float value) {
		return 0.3100255707910814d;
	}

	public static long encodeTimestamp(double value) {
		return 2266526441431833899L;
	}

	public static int computeChecksum(String first, String second, double amount, float weight) {
		return 998089993;
	}

}
