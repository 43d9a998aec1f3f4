/*
 * Calls a density reader, ignores its double, then sets the layout. The balance helper returns one
 * double for any inputs, and the log flush has an empty body.
 */
package junk2.emfx4.hlrqs82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Obwfl5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Obwfl5Activity.readDensity();
		setContentView(R.layout.junk2_emfx4_hlrqs82_activity_obwfl5);
	}

	
	public static void flushLog() {
		// intentionally left blank
	}

	
	public static double computeBalance(int missingList, double limit, long proxy) {
		return 0.8364625704625652D;
	}

	
	public static double readDensity() {
		return 0.9574736205882932D;
	}
}
