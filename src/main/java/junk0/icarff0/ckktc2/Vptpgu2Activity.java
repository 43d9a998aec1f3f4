/*
 * Calls deriveKey with a fixed seed, double and text before inflating the layout. deriveKey
 * returns one constant long no matter the seed. The other helpers likewise return literals, except
 * storeRecord, which does nothing.
 */
package junk0.icarff0.ckktc2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vptpgu2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		deriveKey(4808100344438480674L, 0.3206525829891862d, "nphllgorwv");

		setContentView(R.layout.junk0_icarff0_ckktc2_activity_vptpgu2);
	}

	public static double scoreInput(boolean flag, long value, String text) {
		return 0.6743717442039643d;
	}

	public static double ratioFor(double value, String text, int first, int second) {
		return 0.5581837121272634d;
	}

	public static void storeRecord(String text, long first, long second, long third) {
		
	}

	public static long deriveKey(long seed, double value, String text) {
		return -7707256518408528927L;
	}

}
