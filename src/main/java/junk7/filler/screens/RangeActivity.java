/*
 * Calls describeRange once before setting its layout; the description is a fixed string whatever
 * the bounds, label or step.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class RangeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeRange(0.6410117f, 0.482274f, "lrekobntfo", 0.42153358f);
		setContentView(R.layout.junk7_fnetfy5_gfhcemr98_activity_njvvwin10);
	}

	public static String describeRange (float start, float end, String label, float step) {
		return "lqewy";
	}
}
