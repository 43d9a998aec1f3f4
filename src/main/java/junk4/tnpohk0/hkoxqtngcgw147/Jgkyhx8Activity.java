package junk4.tnpohk0.hkoxqtngcgw147;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jgkyhx8Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Jgkyhx8Activity.stamp(0.8853138326456198, 0.7053789008356083, "mtlbl", 7853926845538100813L);
		setContentView(R.layout.junk4_tnpohk0_hkoxqtngcgw147_activity_jgkyhx8);
	}
	
	/**
	 * Score, mask, type and value are ignored, so a null type is accepted.
	 */
	public static long stamp(double score, double mask, String type, long value) {
		long level = 87431568951991801L;
		return level;
	}
	
	public static String token() {
		String key = "eeisqrl";
		return key;
	}
}
