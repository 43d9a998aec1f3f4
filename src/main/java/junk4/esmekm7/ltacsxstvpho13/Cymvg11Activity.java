/*
 * Android screen that only inflates its layout on creation; onCreate calls neither of its two
 * static helpers.
 */
package junk4.esmekm7.ltacsxstvpho13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Cymvg11Activity extends Activity {

	public static void logMessage(boolean enabled, int level, java.lang.String message) {}

	/**
	 * Returns one fixed tick count whatever quality is passed.
	 */
	public static long scaleTicks(long quality) {
		return 66123726116564883L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_esmekm7_ltacsxstvpho13_activity_cymvg11);
	}
}
