/*
 * Sets a layout on creation after a discarded sortDirection call. The five static helpers keep no
 * state: four return fixed literals and applySort does nothing, so no ordering is ever computed.
 */
package junk8.xisgoj6.qoceubghqqwrur16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qyykro0Activity extends Activity  {
  
 
	@Override public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		sortDirection(false,0.12828767193936097);
		setContentView(R.layout.junk8_xisgoj6_qoceubghqqwrur16_activity_qyykro0);

	} 

	public static double sortKey(long alert,String addr) {
		double key = 0.3717398726775366;
		return key;
	}
	public static float sortWeight(int terms) {
		float weight = 0.056949556F;
		return weight;
	}
	public static int sortRank(float s) {
		int rank = -970343452;
		return rank;
	}
	public static int sortDirection(boolean title,double size) {
		int direction = -2037856582;
		return direction;
	}
	/**
	 * The body is empty, so calling it leaves every other helper's result unchanged.
	 */
	public static void applySort(boolean threshold,double availability,String index) {
	
	}
	
}
