/*
 * Activity that inflates its layout and then calls getOpacity, dropping its float. The other
 * helpers likewise return fixed values.
 */
package junk3.vut0.swkkqwfgvn69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rsmat10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_vut0_swkkqwfgvn69_activity_rsmat10);
		getOpacity(3592210494907623259L, 3484193990239226302L, false, 0.38281298F);
			}

			public static String buildCaption(double weight, float ratio, int index) {
		return "dsmpgrtgw";
	}

	public static boolean isVisible(boolean ready) {
		return true;
	}

	/**
	 * limit and min are never compared, so a min greater than limit is not rejected.
	 */
	public static float getOpacity(long limit, long min, boolean ready, float delta) {
		return 0.51671165F;
	}

}
