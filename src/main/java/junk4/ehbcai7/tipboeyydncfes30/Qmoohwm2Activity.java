/*
 * Android screen that calls countRetries once and ignores its fixed count, then inflates its
 * layout.
 */
package junk4.ehbcai7.tipboeyydncfes30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qmoohwm2Activity extends Activity {

	/**
	 * Neither flag nor the factor changes the returned timeout.
	 */
	public static long computeTimeout(boolean trigger, float factor, boolean first) {
		return 4593245595785538535L;
	}

	public static int countRetries() {
		return 1595982393;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countRetries();

		setContentView(R.layout.junk4_ehbcai7_tipboeyydncfes30_activity_qmoohwm2);
	}
}
