/*
 * Parses a literal string through parseRatio before setting the layout and drops the value.
 * parseRatio returns one fixed double for any text, including null or empty, and the other helpers
 * also return constants.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class RatioParseActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseRatio("fnqfe");
		setContentView(R.layout.junk2_ls8_ufowpaq12_activity_ammms1);
	}
	public static boolean isVisible(){
		return false;
	}
	public static double parseRatio(String text){
		return 0.218626368586737;
	}
	public static float readOffset(){
		return 0.25883508F;
	}
	public static boolean toggleMark(boolean marked, float weight){
		return false;
	}
}
