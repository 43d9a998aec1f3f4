/*
 * Activity that inflates its layout and then calls resetState. The class has no fields and
 * resetState has an empty body.
 */
package junk3.urdg5.deownvtugd78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Swgifaq1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_urdg5_deownvtugd78_activity_swgifaq1);
		// The class keeps no state, so this call leaves everything as it was.
		resetState();
			}

			public static void resetState() {
	}

	public static float getWeight() {
		return 0.30793542F;
	}

	public static int mixValues(long seed, long offset) {
		return 285290334;
	}

}
