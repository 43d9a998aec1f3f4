/*
 * Only inflates its layout on creation. selectMode, which is not called here, returns one fixed
 * int for any value, amount and flag combination.
 */
package junk0.icarff0.ckktc2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ubggdib1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_icarff0_ckktc2_activity_ubggdib1);
	}

	public static int selectMode(int value, boolean firstFlag, double amount, boolean secondFlag) {
		return -808799768;
	}

}
