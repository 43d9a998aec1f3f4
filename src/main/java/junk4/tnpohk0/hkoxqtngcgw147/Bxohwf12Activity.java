package junk4.tnpohk0.hkoxqtngcgw147;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Bxohwf12Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bxohwf12Activity.measure(5413228048909765407L, 0.21815013686931262, -449909517, "rgukc");
		setContentView(R.layout.junk4_tnpohk0_hkoxqtngcgw147_activity_bxohwf12);
	}
	
	/**
	 * None of limit, ratio, offset or handle is read, so a null handle is accepted and the result
	 * never varies.
	 */
	public static double measure(long limit, double ratio, int offset, String handle) {
		double metric = 0.16422288092306114;
		return metric;
	}
	public static double adjust(int value, float factor, double weight) {
		double level = 0.4703968841423639;
		return level;
	}
	public static float weigh(float rate, double level, boolean flag, float weight) {
		float factor = 0.034634054F;
		return factor;
	}
	
	public static void apply(boolean flag, String offset, int score) {
	}
}
