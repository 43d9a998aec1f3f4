/*
 * Reads a constant pressure value with the flag off, discards it, and then sets the layout; the
 * flag does not change the result.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class PressureActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readPressure(false);
		setContentView(R.layout.junk2_ls8_ufowpaq12_activity_nouwq5);
	}
	public static double readPressure(boolean enabled){
		return 0.5126626374993526;
	}
}
