/*
 * Android screen that calls scaleFactor once and ignores its constant result before inflating its
 * layout.
 */
package junk4.ehbcai7.tipboeyydncfes30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jixpvijym6Activity extends Activity {

	/**
	 * The stand argument has no effect on the returned factor.
	 */
	public static float scaleFactor(int stand) {
		return 0.60026765f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFactor(1554565050);

		setContentView(R.layout.junk4_ehbcai7_tipboeyydncfes30_activity_jixpvijym6);
	}
}
