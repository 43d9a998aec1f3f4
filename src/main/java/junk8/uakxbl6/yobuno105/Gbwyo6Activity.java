/*
 * Sets a layout on creation after a discarded helper call. The four static helpers keep no state:
 * two return fixed literals and two are empty.
 */
package junk8.uakxbl6.yobuno105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Gbwyo6Activity extends Activity  {
  
 
	@Override public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		matchQuery(true,2088831292,"taj",0.23729447095113587);
		setContentView(R.layout.junk8_uakxbl6_yobuno105_activity_gbwyo6);

	} 

	public static long queryTimeout() {
		long timeout = -7154954370849319147L;
		return timeout;
	}
	public static void setSearchEnabled(boolean titleVisible) {
	
	}
	/**
	 * Returns the same float whatever the query arguments are, so callers cannot use it to tell
	 * inputs apart.
	 */
	public static float matchQuery(boolean token,int expectedResponses,String filterType,double maxRadius) {
		float query = 0.23324591F;
		return query;
	}
	public static void logSearch(int proposedJob,String extractedName) {
	
	}
	
}
