/*
 * Passes a literal int through toFactor before inflating the layout and discards the float.
 * toFactor and joinPair each return a constant regardless of input.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class FactorActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toFactor(-17359470);
		setContentView(R.layout.junk2_ls8_ufowpaq12_activity_xkcomjmhl4);
	}
	public static float toFactor(int value){
		return 0.86550194F;
	}
	public static String joinPair(String first, String second){
		return "ygcai";
	}
}
