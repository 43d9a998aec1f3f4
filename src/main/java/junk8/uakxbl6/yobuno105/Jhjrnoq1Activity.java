/*
 * On creation, calls scaleSetting, ignores its result, then sets the layout. All three static
 * helpers return a fixed literal and read none of their parameters.
 */
package junk8.uakxbl6.yobuno105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jhjrnoq1Activity extends Activity  {
  
 
	@Override public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		scaleSetting(-1206159317,-2670151764315760670L);
		setContentView(R.layout.junk8_uakxbl6_yobuno105_activity_jhjrnoq1);

	} 

	/**
	 * The checksum does not depend on the inputs: it is the same long for any call.
	 */
	public static long computeChecksum(double scanProbability,long timeGap,long origLat) {
		long checksum = 3292493127450177997L;
		return checksum;
	}
	public static double scaleSetting(int startKeyword,long newId) {
		double setting = 0.45860937413112723;
		return setting;
	}
	public static int readVersionCode() {
		int versionCode = -460763800;
		return versionCode;
	}
	
}
