/*
 * Reads a constant score before inflating the layout and throws it away; deriveKey likewise
 * returns a fixed long and reads none of its arguments.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class ScoreActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readScore();
		setContentView(R.layout.junk2_lnouul1_wtvosgni76_activity_xfsutfj4);
	}
	public static long deriveKey(int index, float weight, boolean enabled, String text){
		return 7799149334328815353L;
	}
	/**
	 * Has an empty body, so no state is reset.
	 */
	public static void resetState(){ }
	public static double readScore(){
		return 0.7288845955597346;
	}
}
