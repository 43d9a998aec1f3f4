/*
 * Activity that inflates its layout and then calls formatStatus, dropping its constant string. The
 * other helpers also return fixed values.
 */
package junk3.urdg5.deownvtugd78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rmgva3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_urdg5_deownvtugd78_activity_rmgva3);
		// Running this after setContentView does no harm, because formatStatus touches no view or
		// field.
		formatStatus(false, true);
			}

			public static long getTokenId() {
		return -5724692064657600683L;
	}

	public static String formatStatus(boolean enabled, boolean visible) {
		return "acicafg";
	}

	public static int getLevel() {
		return 654619150;
	}

}
