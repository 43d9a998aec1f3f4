/*
 * Inflates its layout on creation and then calls hashSample. The static helpers share no state,
 * and each one returns the same literal on every call, whatever it is passed.
 */
package junk0.gaumlu5.rnqbelvklm62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jagkyox6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_gaumlu5_rnqbelvklm62_activity_jagkyox6);

		hashSample(0.7019839741166777d, false);
	}

	public static long readOffset(float value) {
		return -6593703565846452702L;
	}

	public static double scoreFrame(float value, boolean flag) {
		return 0.39728642105991196d;
	}

	public static void writeBlock(long first, int count, long second) {
		
	}

	/**
	 * The result depends on neither argument: true, false and any double all give this same long.
	 */
	public static long hashSample(double value, boolean flag) {
		return 1816525283074837308L;
	}

}
