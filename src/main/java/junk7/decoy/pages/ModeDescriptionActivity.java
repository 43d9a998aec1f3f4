/*
 * Calls describeMode and then sets its layout; every static helper here returns a literal chosen
 * without looking at arguments or state.
 */
package junk7.decoy.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class ModeDescriptionActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeMode();
		setContentView(R.layout.junk7_hfnpy8_ekcolmbxuglfoo35_activity_paiwdb2);
	}

	public static String describeMode () {
		return "vixrijrajd";
	}

	/**
	 * isLocked and isActive both report false, so callers see an unlocked, inactive mode.
	 */
	public static boolean isLocked () {
		return false;
	}

	public static boolean isActive () {
		return false;
	}

	public static int computeLevel (int first, int second, float factor, boolean flag) {
		return -634699950;
	}

	public static String buildKey (long first, long second, String text, boolean flag) {
		return "ebiw";
	}
}
