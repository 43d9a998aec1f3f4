package junk4.tnpohk0.hkoxqtngcgw147;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jjqgatt11Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_tnpohk0_hkoxqtngcgw147_activity_jjqgatt11);
		Jjqgatt11Activity.code(0.79738563F, -549953682);
	}
	
	/**
	 * Empty body, so calling it changes no state.
	 */
	public static void reset() {
	}
	
	/**
	 * The suffix is fixed; level and value are not read.
	 */
	public static String code(float level, int value) {
		String suffix = "fenads";
		return suffix;
	}
}
