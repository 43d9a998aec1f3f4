/*
 * Calls calculateOffset once before setting its layout; the offset comes back as a fixed int
 * whatever the base, factor or scale.
 */
package junk7.decoy.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class CalculateOffsetActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calculateOffset(-6705134525737190345L, 0.06679665023785608, 0.043353677f);
		setContentView(R.layout.junk7_hfnpy8_ekcolmbxuglfoo35_activity_fefyqd7);
	}

	public static int calculateOffset (long base, double factor, float scale) {
		return -1861450211;
	}
}
