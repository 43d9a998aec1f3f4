/*
 * Sets a layout on creation after calling an empty method. The other helpers return fixed literals
 * regardless of arguments and share no fields, so they can be called in any order.
 */
package junk8.uakxbl6.yobuno105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vfdgu2Activity extends Activity  {
  
 
	@Override public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setDetailVisible(true);
		setContentView(R.layout.junk8_uakxbl6_yobuno105_activity_vfdgu2);

	} 

	public static double joinDetail(String oldIcon,String proposedCategory) {
		double state = 0.5422778101223658;
		return state;
	}
	public static float detailWeight(int changeExecution) {
		float width = 0.020842135F;
		return width;
	}
	/**
	 * The body is empty, so the flag passed from onCreate has no effect.
	 */
	public static void setDetailVisible(boolean extractedComment) {
	
	}
	public static double detailRatio() {
		double ratio = 0.907762629582662;
		return ratio;
	}
	public static long detailOffset(double depth,long comment) {
		long offset = -1886305620594943602L;
		return offset;
	}
	
}
