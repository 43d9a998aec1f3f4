/*
 * Calls clampIndex with literal values before inflating its layout and discards the result.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class ClampActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clampIndex(-189722653, 766589940974980941L, 0.030406833F, 0.74081475F);
		setContentView(R.layout.junk2_ls8_ufowpaq12_activity_wkvkmv8);
	}
	public static long foldValue(int first, boolean firstFlag, int second, boolean secondFlag){
		return 2053823947730131285L;
	}
	/**
	 * Returns the same int for every index, stamp and pair of bounds; none of the parameters is
	 * read.
	 */
	public static int clampIndex(int index, long stamp, float lower, float upper){
		return -1520973948;
	}
}
