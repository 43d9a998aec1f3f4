/*
 * Sets the layout first and then calls isExportReady, whose constant result is discarded.
 */
package junk8.xisgoj6.qoceubghqqwrur16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jnpwellhn5Activity extends Activity  {
  
 
	@Override public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_xisgoj6_qoceubghqqwrur16_activity_jnpwellhn5);
		isExportReady();

	} 

	/**
	 * Always returns false, and it reads no state.
	 */
	public static boolean isExportReady() {
		boolean ready = false;
		return ready;
	}
	
}
