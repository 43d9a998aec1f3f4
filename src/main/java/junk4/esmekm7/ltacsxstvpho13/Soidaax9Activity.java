/*
 * Android screen that calls applyZoom before inflating its layout; because applyZoom is empty, the
 * call has no effect on the screen.
 */
package junk4.esmekm7.ltacsxstvpho13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Soidaax9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyZoom(0.110776246f);

		setContentView(R.layout.junk4_esmekm7_ltacsxstvpho13_activity_soidaax9);
	}

	public static void applyZoom(float phase) {}
	public static int countRows() {
		return -2120278407;
	}

	public static void dispatchEvent(int content, long origin, java.lang.String tag, double frame) {}

	/**
	 * Accepts every input, returning true regardless of content, trigger, url or scale.
	 */
	public static boolean isValidInput(float content, int trigger, java.lang.String url, int scale) {
		return true;
	}
}
