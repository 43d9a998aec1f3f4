package junk4.tnpohk0.hkoxqtngcgw147;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rgpkwyyb1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Rgpkwyyb1Activity.record(0.3614197213306797, "jkykpqbvom", -5678744981164760836L);
		setContentView(R.layout.junk4_tnpohk0_hkoxqtngcgw147_activity_rgpkwyyb1);
	}
	
	/**
	 * Empty body: nothing happens for any metric, type or seed, null type included.
	 */
	public static void record(double metric, String type, long seed) {
	}
}
