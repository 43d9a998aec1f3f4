/*
 * Calls prepareState, an empty method, before inflating its layout, so the layout does not depend
 * on it. labelFor returns one fixed string for any flag and float.
 */
package junk0.hlrln3.yjfdlptdmnane110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ttqtsb1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		prepareState();

		setContentView(R.layout.junk0_hlrln3_yjfdlptdmnane110_activity_ttqtsb1);
	}

	public static void prepareState() {
		
	}

	public static String labelFor(boolean flag, float value) {
		return "twj";
	}

}
