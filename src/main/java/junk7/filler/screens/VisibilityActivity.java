/*
 * Calls isVisible before setting its layout; the helpers return literals and do not read any view.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class VisibilityActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isVisible(true, 0.59233326f);
		setContentView(R.layout.junk7_fnetfy5_gfhcemr98_activity_yodscp0);
	}

	public static float scoreRatio (int first, int second, boolean flag, int third) {
		return 0.41738528f;
	}

	public static String getTag () {
		return "knalrbsv";
	}

	/**
	 * Reports false even for a flag of true and full alpha.
	 */
	public static boolean isVisible (boolean flag, float alpha) {
		return false;
	}
}
