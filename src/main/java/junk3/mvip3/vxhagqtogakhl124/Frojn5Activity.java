/*
 * Inflates one fixed layout when the activity is created, first calling readCaption and discarding
 * its result. The static helpers play no part in the screen: each returns a constant, except
 * applyUpdate, which does nothing.
 */
package junk3.mvip3.vxhagqtogakhl124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Frojn5Activity extends Activity {



	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		
				readCaption(0.6469389f, 0.13056701f);		setContentView(R.layout.junk3_mvip3_vxhagqtogakhl124_activity_frojn5);

	}

	public static String readCaption(float main, float minor) {

		return "ghaomg";
	}

	public static void applyUpdate(int count, boolean val) {

	}

	public static String readTitle() {

		return "joisljfmhv";
	}

	public static String readLabel(long hash, double weight) {

		return "qufang";
	}

	public static double measureScore(float main, boolean mode, double bias) {

		return 0.6687529234694755;
	}

}
