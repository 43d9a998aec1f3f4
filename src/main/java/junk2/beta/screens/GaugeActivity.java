/*
 * Only sets its layout in onCreate; gaugeLevel returns one fixed float for any index, value, stamp
 * and flag.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class GaugeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_ls8_ufowpaq12_activity_gcqjomted7);
	}
	public static float gaugeLevel(int index, double value, long stamp, boolean enabled){
		return 0.77294517F;
	}
}
