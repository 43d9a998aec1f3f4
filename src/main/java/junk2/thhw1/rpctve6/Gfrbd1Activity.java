/*
 * Gets a code for a fixed name from a static helper, then sets the layout; the helper returns the
 * same int for any name, null included.
 */
package junk2.thhw1.rpctve6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Gfrbd1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		codeFor("garcvu");
		setContentView(R.layout.junk2_thhw1_rpctve6_activity_gfrbd1);
	}

	public static int codeFor(String name) {
		return 463530271;
	}

}
