package junk4.tnpohk0.hkoxqtngcgw147;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Oblnbbq3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Oblnbbq3Activity.measure(6765865669222094869L, "fhtlmq", 0.07623956430537182, false);
		setContentView(R.layout.junk4_tnpohk0_hkoxqtngcgw147_activity_oblnbbq3);
	}
	
	public static float measure(long factor, String mode, double metric, boolean flag) {
		float weight = 0.8339145F;
		return weight;
	}
	
	public static void update(boolean flag, double weight, boolean ready, boolean enabled) {
	}
	
	/**
	 * Limit, metric, flag and key are never read, so a null key is accepted and the same string
	 * comes back each time.
	 */
	public static String label(long limit, double metric, int flag, String key) {
		String kind = "fyvvvs";
		return kind;
	}
	
	public static String mode(boolean flag, boolean ready, int threshold, double score) {
		String suffix = "rxjml";
		return suffix;
	}
	
	public static int count() {
		int result = 2080900287;
		return result;
	}
}
