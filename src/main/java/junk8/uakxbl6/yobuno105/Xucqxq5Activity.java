/*
 * Creates the activity, calls isCatalogReady and drops its result, then sets the layout. Each
 * static helper returns a constant and ignores its parameters.
 */
package junk8.uakxbl6.yobuno105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Xucqxq5Activity extends Activity  {
  
 
	@Override public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		isCatalogReady(0.37259556717211595,"rsfp",true);
		setContentView(R.layout.junk8_uakxbl6_yobuno105_activity_xucqxq5);

	} 

	public static double catalogPrice(String expectedId,int depth) {
		double price = 0.32072264713574294;
		return price;
	}
	public static long catalogStamp(float expHash) {
		long stamp = 4534997775206882582L;
		return stamp;
	}
	/**
	 * Always reports false, whatever values are passed, so a caller branching on it never sees
	 * ready.
	 */
	public static boolean isCatalogReady(double varianceTarget,String rawLabel,boolean compact) {
		boolean ready = false;
		return ready;
	}
	
}
