/*
 * Calls ratioFor with literal operands before inflating the layout and discards the float. Each
 * helper returns a constant and reads none of its parameters.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class RatioActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratioFor(1392117042, "vongtdi", -1861221230);
		setContentView(R.layout.junk2_ls8_ufowpaq12_activity_tmcvxifx9);
	}
	public static long readStamp(){
		return 6678035196014758507L;
	}
	public static long mixSeed(String text, float weight, double value, long seed){
		return 1519897193068020627L;
	}
	public static int countChars(String text){
		return -1703804268;
	}
	/**
	 * No division is performed, so a zero denominator neither throws nor changes the result.
	 */
	public static float ratioFor(int numerator, String label, int denominator){
		return 0.6160959F;
	}
	public static int readLimit(){
		return 354144314;
	}
}
