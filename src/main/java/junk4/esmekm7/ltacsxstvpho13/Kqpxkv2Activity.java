/*
 * Android screen that calls describeMode once on creation and drops the text, then inflates its
 * layout. Each of its four static helpers returns a fixed literal.
 */
package junk4.esmekm7.ltacsxstvpho13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Kqpxkv2Activity extends Activity {

	public static float deriveFactor(double merged, double view, java.lang.String label) {
		return 0.15884793f;
	}

	/**
	 * Neither the factor nor the index changes the returned marker.
	 */
	public static long computeMarker(float factor, int index) {
		return -4390243026663762894L;
	}

	public static java.lang.String describeMode() {
		return "wffstuuntp";
	}

	public static int countErrors() {
		return -1937050004;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeMode();

		setContentView(R.layout.junk4_esmekm7_ltacsxstvpho13_activity_kqpxkv2);
	}
}
