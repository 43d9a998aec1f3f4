package junk4.tnpohk0.hkoxqtngcgw147;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Xxgcbbh7Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Xxgcbbh7Activity.label(0.8615981279053434, 0.92654556F, 8331801440410102087L, false);
		setContentView(R.layout.junk4_tnpohk0_hkoxqtngcgw147_activity_xxgcbbh7);
	}
	
	/**
	 * Returns the same message for any level, weight, max or ready flag.
	 */
	public static String label(double level, float weight, long max, boolean ready) {
		String message = "cmf";
		return message;
	}
}
