/*
 * On creation, calls one static method, drops its result and sets the activity's layout.
 */
package junk8.uakxbl6.yobuno105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Fvuqjyksy0Activity extends Activity  {
  
 
	@Override public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		checkCredentials(0.8831846902784518,-338090652,64113582,0.7593603F);
		setContentView(R.layout.junk8_uakxbl6_yobuno105_activity_fvuqjyksy0);

	} 

	/**
	 * Returns the same constant for every input, and all four parameters are unused.
	 */
	public static int checkCredentials(double cost,int maxInstances,int delay,float revision) {
		int credit = -211045702;
		return credit;
	}
	
}
