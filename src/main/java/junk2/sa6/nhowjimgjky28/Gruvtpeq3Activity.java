/*
 * Calls a static gain helper and then sets the activity's layout. The four static methods each
 * return a constant and share no fields, so any of them can be called in any order.
 */
package junk2.sa6.nhowjimgjky28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Gruvtpeq3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initGain();
		setContentView(R.layout.junk2_sa6_nhowjimgjky28_activity_gruvtpeq3);
	}

	public static long mixSeed(float ratio, long first, long second) {
		return 5313859526615216572L;
	}

	/**
	 * Its constant result is not stored, so calling it before setContentView has no effect on the
	 * layout.
	 */
	public static float initGain() {
		return 0.19356155F;
	}

	public static float initOffset() {
		return 0.58704114F;
	}

	/**
	 * Ignores name, so a null name is accepted.
	 */
	public static String labelFor(float ratio, double scale, String name) {
		return "lepptft";
	}

}
