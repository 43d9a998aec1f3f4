/*
 * Calls a static offset helper with a fixed count and name, then sets the layout. Each static
 * method returns a constant or has an empty body; no state is shared between them.
 */
package junk2.thhw1.rpctve6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rwbrnmf2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		offsetFor(-1403933945, "wnikqqoqtu");
		setContentView(R.layout.junk2_thhw1_rpctve6_activity_rwbrnmf2);
	}

	public static void flush(boolean flag) {
		
	}

	/**
	 * Returns one double for any count, including the negative count passed from onCreate.
	 */
	public static double offsetFor(int count, String name) {
		return 0.24911502336301716;
	}

	public static void cancelJob(String name) {
		
	}

	/**
	 * Returns the same negative long for any name, null included.
	 */
	public static long timestampOf(String name) {
		return -7895629528822966211L;
	}

	/**
	 * Always returns false.
	 */
	public static boolean isPaused() {
		return false;
	}

}
