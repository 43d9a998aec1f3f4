/*
 * Activity that only inflates its layout. buildName is not called in this class and returns the
 * same string for any arguments.
 */
package junk3.urdg5.deownvtugd78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Lcfsb2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_urdg5_deownvtugd78_activity_lcfsb2);
			}

			public static String buildName(double ratio, int count, boolean enabled, long seed) {
		return "wujoe";
	}

}
