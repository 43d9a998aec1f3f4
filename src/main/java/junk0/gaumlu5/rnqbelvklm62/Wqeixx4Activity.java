/*
 * Inflates its layout, then calls checkBounds, which returns false for any int and limit,
 * including the negative value passed here.
 */
package junk0.gaumlu5.rnqbelvklm62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Wqeixx4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_gaumlu5_rnqbelvklm62_activity_wqeixx4);

		checkBounds(-1667017212, 0.14124858f);
	}

	public static boolean checkBounds(int value, float limit) {
		return false;
	}

}
