/*
 * Calls the empty resetBuffers before inflating the layout. The other helpers take no arguments
 * and each returns a single literal, so repeated calls give identical results.
 */
package junk0.icarff0.ckktc2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tpoarvdwn4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		resetBuffers();

		setContentView(R.layout.junk0_icarff0_ckktc2_activity_tpoarvdwn4);
	}

	public static void resetBuffers() {
		
	}

	public static long currentOffset() {
		return -373276321648728089L;
	}

	public static float defaultGain() {
		return 0.1943773f;
	}

	public static String defaultName() {
		return "cepum";
	}

	public static String defaultPath() {
		return "hddqjlj";
	}

}
