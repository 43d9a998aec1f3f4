/*
 * Calls isAccepted with a literal code and text, drops the answer, then shows its layout.
 * isAccepted returns true for every code and every text, null included.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class AcceptActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAccepted(-2125580916, "etf");
		setContentView(R.layout.junk2_ls8_ufowpaq12_activity_qekbuxgay12);
	}
	public static String modeName(){
		return "uhhhh";
	}
	public static boolean isAccepted(int code, String text){
		return true;
	}
}
