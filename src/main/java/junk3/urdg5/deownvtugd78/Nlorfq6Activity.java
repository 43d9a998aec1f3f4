/*
 * Activity that calls getOffset and then inflates its layout. getOffset and getDelta both return
 * fixed longs whatever arguments they get.
 */
package junk3.urdg5.deownvtugd78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Nlorfq6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is dropped, and because the call has no side effects its order relative to
		// setContentView does not matter.
		getOffset(1060897960);
		setContentView(R.layout.junk3_urdg5_deownvtugd78_activity_nlorfq6);
			}

			public static long getOffset(int limit) {
		return 648860599753798980L;
	}

	public static long getDelta(double base, int count) {
		return 4488495536427167688L;
	}

}
