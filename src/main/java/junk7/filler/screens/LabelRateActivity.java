/*
 * Only sets its layout on creation; buildLabel and calculateRate each return a literal that does
 * not depend on text, seed, count or the numeric inputs.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class LabelRateActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_fnetfy5_gfhcemr98_activity_ioaletpu8);
	}

	public static String buildLabel (String text, long seed, int count, double factor) {
		return "acirsk";
	}

	public static double calculateRate (double value, long seed, String text) {
		return 0.5341196431404854;
	}
}
