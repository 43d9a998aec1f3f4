/*
 * Calls a constant-returning helper, discards its value, and sets the activity layout.
 */
package junk8.uakxbl6.yobuno105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Spbllubm3Activity extends Activity  {
  
 
	@Override public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		homeItemCount();
		setContentView(R.layout.junk8_uakxbl6_yobuno105_activity_spbllubm3);

	} 

	/**
	 * Takes no input and returns a fixed int each time.
	 */
	public static int homeItemCount() {
		int mixReq = 249464921;
		return mixReq;
	}
	
}
