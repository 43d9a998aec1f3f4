package junk4.tkjul8.grnnng59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Owpng0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Owpng0Activity.blend(0.10703975F, true, 0.11779618F);
		setContentView(R.layout.junk4_tkjul8_grnnng59_activity_owpng0);
	}
	public static double offset() {
		double metric = 0.26475238945595914;
		return metric;
	}
	/**
	 * Ratio, flag and level are ignored; the result is the same float on every call.
	 */
	public static float blend(float ratio, boolean flag, float level) {
		float result = 0.6038825F;
		return result;
	}
	
}
