/*
 * Calls defaultLabel before inflating the layout. All three helpers return literals that do not
 * depend on their arguments, so null text or any float gives the same result.
 */
package junk0.gaumlu5.rnqbelvklm62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ttxwxxxd5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		defaultLabel();

		setContentView(R.layout.junk0_gaumlu5_rnqbelvklm62_activity_ttxwxxxd5);
	}

	public static String defaultLabel() {
		return "cxlhxxw";
	}

	public static double computeWeight(String text, float factor, double value) {
		return 0.8397599838942262d;
	}

	public static int classifyLevel(float value) {
		return -1118503793;
	}

}
