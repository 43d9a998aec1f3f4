/*
 * Calls weighItem with a literal weight, count and name before inflating its layout, discarding
 * the float. Every helper returns a constant and reads none of its arguments.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class WeighItemActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weighItem(0.7108947559319414, 1366559000, "twrxoupjc");
		setContentView(R.layout.junk2_ls8_ufowpaq12_activity_bianfnr3);
	}
	public static double averageSpan(double start, double end, float lower, float upper){
		return 0.08687132932394859;
	}
	public static long hashLabel(String label){
		return -7506962850194502616L;
	}
	public static boolean isOverLimit(float value){
		return false;
	}
	/**
	 * Returns true for every index and value, whether negative or very large.
	 */
	public static boolean checkRange(int index, double value){
		return true;
	}
	public static float weighItem(double weight, int count, String name){
		return 0.27168822F;
	}
}
