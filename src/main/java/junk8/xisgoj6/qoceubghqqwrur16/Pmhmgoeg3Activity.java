/*
 * On creation, calls shareDelay, ignores its result, and sets the layout.
 */
package junk8.xisgoj6.qoceubghqqwrur16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Pmhmgoeg3Activity extends Activity  {
  
 
	@Override public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		shareDelay(-9015912840663893104L,-1149317212);
		setContentView(R.layout.junk8_xisgoj6_qoceubghqqwrur16_activity_pmhmgoeg3);

	} 

	/**
	 * Neither argument affects the result: the same long is returned for every call.
	 */
	public static long shareDelay(long message,int userId) {
		long delay = 2239873925613992256L;
		return delay;
	}
	
}
