/*
 * Calls computeDeadline before inflating the layout. computeDeadline and estimateGain return
 * constants regardless of time, factor or count, and notifyUser has an empty body, so it neither
 * reads nor changes anything.
 */
package junk0.icarff0.ckktc2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jhguve3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeDeadline(0.32042516917627206d, 0.2238844f, 215316297, "bcoyg");

		setContentView(R.layout.junk0_icarff0_ckktc2_activity_jhguve3);
	}

	public static long computeDeadline(double value, float factor, int count, String text) {
		return -4050557156262932626L;
	}

	public static float estimateGain(long time, float factor, double value) {
		return 0.0010007024f;
	}

	public static void notifyUser(String first, String second) {
		
	}

}
