package junk4.tkjul8.grnnng59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Lqgvverja5Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Lqgvverja5Activity.scale(0.1404478694564355, -7796079913198464945L);
		setContentView(R.layout.junk4_tkjul8_grnnng59_activity_lqgvverja5);
	}
	
	/**
	 * The returned metric is fixed; neither rate nor flag is read.
	 */
	public static double scale(double rate, long flag) {
		double metric = 0.05339192589710906;
		return metric;
	}
}
