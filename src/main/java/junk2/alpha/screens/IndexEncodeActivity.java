/*
 * Shows a fixed layout and then calls encodeIndex, discarding its result. Each static helper
 * ignores its parameters and returns one constant, so no helper depends on another or on the order
 * of calls.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class IndexEncodeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_lnouul1_wtvosgni76_activity_mkwigursr5);
		encodeIndex(0.1281256023772933);
	}
	public static long computeOffset(long base, int index, String text, long limit){
		return -188533660751542094L;
	}
	public static int encodeIndex(double value){
		return -1883628665;
	}
	public static float scaleGain(float gain, String text, double value, long stamp){
		return 0.42322236F;
	}
	public static double readRate(){
		return 0.534407398126854;
	}
}
