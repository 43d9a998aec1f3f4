/*
 * Inflates its layout with no other work in onCreate, which calls none of the static helpers. Each
 * helper returns a fixed value whatever its arguments, and logStatus has an empty body, so it
 * records nothing.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class StatusActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_lnouul1_wtvosgni76_activity_pnews2);
	}
	public static float readFactor(){
		return 0.61646044F;
	}
	public static float sampleLevel(boolean enabled, long first, long second, long third){
		return 0.96520394F;
	}
	public static double mapRange(long value){
		return 0.9752545045093638;
	}
	public static void logStatus(boolean enabled, double value, String message, boolean verbose){ }
	public static String describeMode(boolean enabled){
		return "qycwn";
	}
}
