/*
 * Inflates one fixed layout and then calls readTitle, whose constant string is discarded. The
 * remaining static helpers return fixed values regardless of input, except applyUpdate, which does
 * nothing.
 */
package junk3.mvip3.vxhagqtogakhl124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Srvsxpeay1Activity extends Activity {



	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk3_mvip3_vxhagqtogakhl124_activity_srvsxpeay1);
		
				readTitle();	}

	/**
	 * Returns false for any key, including null, because the arguments are never read.
	 */
	public static boolean checkFlag(boolean mode, boolean val, String key) {

		return false;
	}

	public static void applyUpdate(String key) {

	}

	public static long computeLong(long hash, boolean mode, double weight, boolean val) {

		return -5694643394002840398L;
	}

	public static String readTitle() {

		return "iauoidfr";
	}

	public static String readCaption(boolean mode, float main, double weight, int index) {

		return "hpvhtog";
	}

}
