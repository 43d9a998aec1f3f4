/*
 * Android screen that calls chooseSlot once and discards the slot, then inflates its layout. Its
 * static helpers share no state, and each one either returns a literal or has an empty body.
 */
package junk4.ehbcai7.tipboeyydncfes30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tmamu1Activity extends Activity {

	/**
	 * The four flags do not affect the returned status text.
	 */
	public static String formatStatus(boolean hasItems, boolean checked, boolean visible, boolean compact) {
		return "gejyjflyci";
	}

	public static boolean isPending() {
		return true;
	}

	public static void adjustBounds(double left, double right, int limit) {}

	public static long pickInterval() {
		return 4935798927678849372L;
	}

	public static int chooseSlot(boolean wrap, long content) {
		return -365870136;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		chooseSlot(false, 7147748251083035807L);

		setContentView(R.layout.junk4_ehbcai7_tipboeyydncfes30_activity_tmamu1);
	}
}
