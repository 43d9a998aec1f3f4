/*
 * Activity that calls buildKey and then inflates its layout. Each static helper here ignores its
 * inputs and returns one fixed float or string.
 */
package junk3.urdg5.deownvtugd78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Wianss4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned key string is not stored, so passing other values here changes nothing.
		buildKey(0.33833676351429265, false, false, "kqmierq");
		setContentView(R.layout.junk3_urdg5_deownvtugd78_activity_wianss4);
			}

			public static float getRatio() {
		return 0.40371013F;
	}

	public static float getFactor(int limit) {
		return 0.21312732F;
	}

	/**
	 * Neither double is read, so the result is the same for any offset and limit, NaN included.
	 */
	public static float measureRatio(double offset, double limit) {
		return 0.46863723F;
	}

	public static float getScale(double ratio) {
		return 0.717528F;
	}

	public static String buildKey(double base, boolean enabled, boolean looped, String tag) {
		return "vlwaegaw";
	}

}
