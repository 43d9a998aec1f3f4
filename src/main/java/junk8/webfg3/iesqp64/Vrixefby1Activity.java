/*
 * Calls isSplashDone on creation without using its answer, then sets the layout.
 */
package junk8.webfg3.iesqp64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vrixefby1Activity extends Activity  {
  
 
	@Override public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		isSplashDone(-5682051512719404845L);
		setContentView(R.layout.junk8_webfg3_iesqp64_activity_vrixefby1);

	} 

	/**
	 * Always true; the scan id is not read.
	 */
	public static boolean isSplashDone(long scanId) {
		boolean done = true;
		return done;
	}
	
}
