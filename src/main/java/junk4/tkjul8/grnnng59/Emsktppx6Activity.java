package junk4.tkjul8.grnnng59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Emsktppx6Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Emsktppx6Activity.count(0.30819561550082775, -382998294, -1757480706);
		setContentView(R.layout.junk4_tkjul8_grnnng59_activity_emsktppx6);
	}
	/**
	 * The rate, value and offset arguments are never read; every call yields the same int.
	 */
	public static int count(double rate, int value, int offset) {
		int result = 1105590305;
		return result;
	}
	
	public static double weight(long seed) {
		double metric = 0.6370080494302124;
		return metric;
	}
	public static void record(String tag, long token) {
	}
}
