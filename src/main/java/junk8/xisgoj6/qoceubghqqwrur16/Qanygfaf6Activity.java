/*
 * On creation, calls filterGain with three literal doubles, discards the result and sets the
 * layout. Both helpers return constants.
 */
package junk8.xisgoj6.qoceubghqqwrur16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qanygfaf6Activity extends Activity  {
  
 
	@Override public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		filterGain(0.8458865138058321,0.37114373213175655,0.8753750976948108);
		setContentView(R.layout.junk8_xisgoj6_qoceubghqqwrur16_activity_qanygfaf6);

	} 

	/**
	 * The gain is fixed; scanX, newCount and batteryTarget are never read.
	 */
	public static double filterGain(double scanX,double newCount,double batteryTarget) {
		double gain = 0.34164370669425326;
		return gain;
	}
	public static long filterStamp(float originalVersion) {
		long stamp = -4689974800000222377L;
		return stamp;
	}
	
}
