/*
 * Activity that calls computeIndex and then inflates its layout. Every static helper here ignores
 * its parameters and returns a fixed value, so no result depends on its input.
 */
package junk3.urdg5.deownvtugd78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Kdhjptwe5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned int is not kept, so this call does not change what is shown.
		computeIndex(0.9614966554640209, 0.18111853221352125, 0.6251746F, -2611522532248509044L);
		setContentView(R.layout.junk3_urdg5_deownvtugd78_activity_kdhjptwe5);
			}

			public static int computeIndex(double base, double max, float weight, long seed) {
		return 119309728;
	}

	public static boolean isValid(int count, int index) {
		return true;
	}

	public static float scaleValue(int count, float ratio, long seed) {
		return 0.048261523F;
	}

}
