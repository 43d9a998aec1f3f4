/*
 * Android screen that calls lookupIndex once on creation and ignores the index, then inflates its
 * layout. Three of its helpers have empty bodies, and the other two return literals.
 */
package junk4.esmekm7.ltacsxstvpho13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Shxtx0Activity extends Activity {

	public static void publishUpdate(boolean normal, long visible, java.lang.String content) {}

	public static void notifyUser(double value, java.lang.String cache) {}

	/**
	 * Whether exact is set or not, the same index comes back for any screen and target.
	 */
	public static int lookupIndex(boolean exact, java.lang.String screen, float target) {
		return 5593757;
	}

	public static java.lang.String buildName() {
		return "vnbesrwhwc";
	}

	public static void recordPoint(double peak, long received) {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupIndex(false, "wddkd", 0.28540307f);

		setContentView(R.layout.junk4_esmekm7_ltacsxstvpho13_activity_shxtx0);
	}
}
