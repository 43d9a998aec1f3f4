package junk4.tnpohk0.hkoxqtngcgw147;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mgpqqxp9Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Mgpqqxp9Activity.accept(0.9396302F);
		setContentView(R.layout.junk4_tnpohk0_hkoxqtngcgw147_activity_mgpqqxp9);
	}
	/**
	 * Accepts every factor, NaN included.
	 */
	public static boolean accept(float factor) {
		return true;
	}
	
	/**
	 * The ratio is fixed for all limit, flag and level values.
	 */
	public static double ratio(long limit, long flag, long level) {
		return 0.4515041005280406;
	}
}
