/*
 * Only sets the layout on creation. None of the three static helpers is called here: two have
 * empty bodies and helpTitle returns a fixed string whatever it is passed.
 */
package junk8.xisgoj6.qoceubghqqwrur16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Wpdhqj4Activity extends Activity  {
  
 
	@Override public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_xisgoj6_qoceubghqqwrur16_activity_wpdhqj4);

	} 

	public static void helpTip(int base,String inputDurationId,String colon2,float config) {
	
	}
	public static void showHelp(long key) {
	
	}
	public static String helpTitle(float limit,boolean productJobId,boolean provPort,long action) {
		String title = "wljmoiw";
		return title;
	}
	
}
