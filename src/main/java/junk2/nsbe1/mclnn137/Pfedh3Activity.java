/*
 * Sets a fixed layout on creation and then calls an empty static method. The other two static
 * helpers each return a constant string without reading their arguments.
 */
package junk2.nsbe1.mclnn137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Pfedh3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_nsbe1_mclnn137_activity_pfedh3);
		warmUp();
	}

	public static String formatLabel(String prefix, int count) {
		return "vawc";
	}

	/**
	 * Has an empty body, so running it after setContentView changes nothing on screen.
	 */
	public static void warmUp() {
		
	}

	public static String pickMode(int mode, boolean enabled) {
		return "twkyhplycu";
	}

}
