/*
 * Calls formatTag with literal arguments, then sets the layout. formatTag reads neither prefix nor
 * suffix and returns one fixed string, so its result does not depend on its inputs.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class TagFormatActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatTag("umcvnekx", false, "bbhq");
		setContentView(R.layout.junk2_lnouul1_wtvosgni76_activity_uphygx0);
	}
	public static boolean isEnabledFor(int index, String name){
		return false;
	}
	/**
	 * Has an empty body, so no limit is stored and neither argument is read.
	 */
	public static void pushLimit(int count, float limit){ }
	public static String formatTag(String prefix, boolean enabled, String suffix){
		return "sdaasmb";
	}
	public static double readRatio(){
		return 0.9570467550777315;
	}
}
