/*
 * Calls isReady before setting the layout and drops its answer, so the screen looks the same
 * either way. Every helper returns a constant and ignores its arguments.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class ReadyCheckActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk2_lnouul1_wtvosgni76_activity_iqjwohah1);
	}
	public static int resolveCode(double value, long stamp, int index, boolean enabled){
		return 415059231;
	}
	public static double scaleRatio(boolean enabled){
		return 0.1832073598518894;
	}
	public static float adjustLevel(float level, boolean enabled){
		return 0.7805375F;
	}
	/**
	 * Always returns false, so a caller gets the same answer every time.
	 */
	public static boolean isReady(){
		return false;
	}
	public static double readWeight(){
		return 0.7663542201216982;
	}
}
