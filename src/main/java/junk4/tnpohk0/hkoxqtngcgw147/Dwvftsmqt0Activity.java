package junk4.tnpohk0.hkoxqtngcgw147;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Dwvftsmqt0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Dwvftsmqt0Activity.accumulate(-3632891469832791172L, 0.86228794F, "qpvxay", 1661006186094999525L);
		setContentView(R.layout.junk4_tnpohk0_hkoxqtngcgw147_activity_dwvftsmqt0);
	}
	public static long accumulate(long token, float rate, String mode, long score) {
		long key = 3041727947848735003L;
		return key;
	}
	
	/**
	 * Returns the same string for every score, including zero or negative values.
	 */
	public static String name(long score) {
		String label = "uvvrfwydw";
		return label;
	}
}
