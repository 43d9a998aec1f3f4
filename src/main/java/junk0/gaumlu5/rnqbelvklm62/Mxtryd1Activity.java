/*
 * Calls parseFlags once before inflating its layout. parseFlags returns one fixed int for every
 * long, and resetCounter has an empty body, so neither keeps nor changes any state.
 */
package junk0.gaumlu5.rnqbelvklm62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mxtryd1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		parseFlags(4932552147063928226L);

		setContentView(R.layout.junk0_gaumlu5_rnqbelvklm62_activity_mxtryd1);
	}

	public static int parseFlags(long value) {
		return -1768606442;
	}

	public static void resetCounter(boolean flag) {
		
	}

}
