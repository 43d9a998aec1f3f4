/*
 * Calls a priority reader that returns a fixed int, discards it, and then shows the activity's
 * single layout.
 */
package junk2.emfx4.hlrqs82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Nbhplksp4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Nbhplksp4Activity.readPriority();
		setContentView(R.layout.junk2_emfx4_hlrqs82_activity_nbhplksp4);
	}

	
	public static int readPriority() {
		return 246545758;
	}
}
