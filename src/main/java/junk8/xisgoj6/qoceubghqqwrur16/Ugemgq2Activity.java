/*
 * On creation, calls cropName, ignores its double result and sets the layout. The three static
 * helpers return fixed literals.
 */
package junk8.xisgoj6.qoceubghqqwrur16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ugemgq2Activity extends Activity  {
  
 
	@Override public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		cropName("xolgg","yprdhajmn");
		setContentView(R.layout.junk8_xisgoj6_qoceubghqqwrur16_activity_ugemgq2);

	} 

	public static double cropRatio(float currQuality,int connection,long date) {
		double ratio = 0.5947897004859412;
		return ratio;
	}
	/**
	 * Takes two strings but returns a double constant, and both arguments are ignored.
	 */
	public static double cropName(String depositParam,String originalIcon) {
		double name = 0.2758010648450677;
		return name;
	}
	public static float cropLabel(long classParam,String ldoc) {
		float label = 0.5108654F;
		return label;
	}
	
}
