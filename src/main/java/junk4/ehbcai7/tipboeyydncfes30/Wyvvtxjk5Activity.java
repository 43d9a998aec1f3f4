/*
 * Android screen that calls extendWindow once on creation and drops its result, then inflates its
 * layout. Each static helper returns a fixed literal and reads none of its parameters.
 */
package junk4.ehbcai7.tipboeyydncfes30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Wyvvtxjk5Activity extends Activity {

	public static int sampleCount() {
		return -1333329639;
	}

	public static float normalizeValue(boolean shouldRender, boolean onScreen, int attr, float config) {
		return 0.25844073f;
	}

	public static long readDuration(java.lang.String value) {
		return 2196701506368432570L;
	}

	public static long extendWindow(boolean enabled, int batch) {
		return -717573719821350772L;
	}
	/**
	 * Each call returns the same offset, so repeated calls do not advance.
	 */
	public static long nextOffset() {
		return -3704642152107671515L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		extendWindow(true, 757661215);

		setContentView(R.layout.junk4_ehbcai7_tipboeyydncfes30_activity_wyvvtxjk5);
	}
}
