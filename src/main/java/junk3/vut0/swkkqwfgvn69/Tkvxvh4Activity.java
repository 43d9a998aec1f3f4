/*
 * Activity that calls isFlagged and then inflates its layout. isFlagged returns true for any
 * input, and applyFlag does nothing.
 */
package junk3.vut0.swkkqwfgvn69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tkvxvh4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isFlagged(true);
		setContentView(R.layout.junk3_vut0_swkkqwfgvn69_activity_tkvxvh4);
			}

			public static void applyFlag(boolean enabled) {
	}

	public static boolean isFlagged(boolean enabled) {
		return true;
	}

}
