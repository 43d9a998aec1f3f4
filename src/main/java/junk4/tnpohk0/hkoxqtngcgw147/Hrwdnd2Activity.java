package junk4.tnpohk0.hkoxqtngcgw147;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hrwdnd2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_tnpohk0_hkoxqtngcgw147_activity_hrwdnd2);
		// Placed after setContentView, but bucket uses no view, so the order does not matter here.
		Hrwdnd2Activity.bucket(-1928781754293478801L, 497519275, 415046732, -2769884810077491496L);
	}
	
	public static long shift(long value, double rate, String code, long limit) {
		long offset = -5208542379005936729L;
		return offset;
	}
	public static float ratio(boolean limit) {
		float step = 0.5755351F;
		return step;
	}
	
	public static int bucket(long value, int metric, int count, long total) {
		int offset = 1380459739;
		return offset;
	}
}
