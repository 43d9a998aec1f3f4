package junk4.tnpohk0.hkoxqtngcgw147;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vnjlqok13Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Vnjlqok13Activity.seed(-224748362, -855990909);
		setContentView(R.layout.junk4_tnpohk0_hkoxqtngcgw147_activity_vnjlqok13);
	}
	
	public static void apply(long scale, double rate, boolean flag) {
	}
	public static double ratio() {
		double level = 0.7028752119278137;
		return level;
	}
	
	public static boolean enabled(int key, double score, float value, boolean enabled) {
		return true;
	}
	
	/**
	 * The total and metric arguments are ignored, so every call returns the same long.
	 */
	public static long seed(int total, int metric) {
		long flag = -7130130481686018965L;
		return flag;
	}
}
