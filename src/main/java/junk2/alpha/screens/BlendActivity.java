/*
 * Shows a fixed layout in a plain activity; blendValue returns one constant whatever its inputs,
 * so the call in onCreate changes nothing on screen.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class BlendActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendValue(0.8792957467454765, 0.49716032F);
		setContentView(R.layout.junk2_lnouul1_wtvosgni76_activity_toymtb6);
	}
	public static float blendValue(double value, float weight){
		return 0.76967955F;
	}
}
