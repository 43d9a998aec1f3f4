/*
 * Sets its layout on creation after a step-counting call whose int is discarded. The static
 * helpers hold no state and read no parameters, so expiry is always false and coordinate
 * formatting yields one string for any values.
 */
package junk2.emfx4.hlrqs82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Krmynb1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Krmynb1Activity.countSteps(0.9836607936364142D);
		setContentView(R.layout.junk2_emfx4_hlrqs82_activity_krmynb1);
	}

	
	public static int countSteps(double enableVerboseLogging) {
		return -1713474846;
	}

	
	public static String formatCoords(int netWorth, String processor, double vbw, double pitch) {
		return "shcgxtnex";
	}

	
	public static boolean isExpired(boolean strict, long middleware, int accuracy, long data) {
		return false;
	}

	
	public static long readSeed() {
		return -5541746885078846452L;
	}
}
