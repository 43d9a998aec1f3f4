/*
 * Reads a fixed bias value before setting the layout and discards it, so the call does not affect
 * the screen.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class BiasActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readBias();
		setContentView(R.layout.junk2_ls8_ufowpaq12_activity_lugcjsgjw11);
	}
	public static float readBias(){
		return 0.18841583F;
	}
}
