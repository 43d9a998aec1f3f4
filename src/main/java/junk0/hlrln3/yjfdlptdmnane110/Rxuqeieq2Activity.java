/*
 * Calls readThreshold before inflating the layout. Every static helper returns a literal or does
 * nothing, independent of its arguments, and there is no field, so none of them depends on another
 * or on call order.
 */
package junk0.hlrln3.yjfdlptdmnane110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rxuqeieq2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readThreshold();

		setContentView(R.layout.junk0_hlrln3_yjfdlptdmnane110_activity_rxuqeieq2);
	}

	public static float pickWeight(boolean flag) {
		return 0.11765683f;
	}

	public static boolean acceptSample(double value, String text, boolean flag, float factor) {
		return true;
	}

	public static void logEvent(float value, long time, double amount) {
		
	}

	public static int lookupIndex(String key) {
		return -205391281;
	}

	public static float readThreshold() {
		return 0.9230543f;
	}

}
