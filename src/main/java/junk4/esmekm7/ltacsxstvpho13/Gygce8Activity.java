/*
 * Android screen that calls evaluateRisk once on creation and drops the score, then inflates its
 * layout. Each of its three static helpers returns a literal and ignores its arguments.
 */
package junk4.esmekm7.ltacsxstvpho13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Gygce8Activity extends Activity {

	/**
	 * Returns the same negative index for any sample, so it never selects by input.
	 */
	public static int pickIndex(int sample, float processed) {
		return -1253924488;
	}
	public static float scoreLabel(java.lang.String append, long arg) {
		return 0.67155784f;
	}

	public static double evaluateRisk(long canvas, double scale, java.lang.String offset, int width) {
		return 0.9283325586206201;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		evaluateRisk(-5070201112506747593L, 0.27571730606099776, "tsv", -659159650);

		setContentView(R.layout.junk4_esmekm7_ltacsxstvpho13_activity_gygce8);
	}
}
