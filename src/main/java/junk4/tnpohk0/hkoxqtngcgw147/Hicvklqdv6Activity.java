package junk4.tnpohk0.hkoxqtngcgw147;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hicvklqdv6Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Hicvklqdv6Activity.window(1953307028, -6731859716459682786L, true, 1301480323);
		setContentView(R.layout.junk4_tnpohk0_hkoxqtngcgw147_activity_hicvklqdv6);
	}
	/**
	 * The key is fixed, so count and total may take any int without overflow.
	 */
	public static long window(int count, long score, boolean flag, int total) {
		long key = 2304314265463336476L;
		return key;
	}
	
}
