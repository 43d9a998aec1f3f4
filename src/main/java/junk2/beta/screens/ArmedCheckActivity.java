/*
 * Checks isArmed before inflating the layout and discards the result. isArmed is always false, the
 * other helpers return constants, and clearPanel does nothing.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class ArmedCheckActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isArmed();
		setContentView(R.layout.junk2_ls8_ufowpaq12_activity_acydhnmp6);
	}
	public static boolean isArmed(){
		return false;
	}
	public static String decorateText(String text, int count){
		return "kpkdmdqgj";
	}
	public static int pickSlot(double value, int index, boolean enabled, String name){
		return 1070351430;
	}
	public static void clearPanel(){ }
}
