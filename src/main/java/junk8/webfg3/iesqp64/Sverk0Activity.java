/*
 * Only sets the layout on creation. Neither static helper is called here: one has an empty body
 * and the other returns a fixed title.
 */
package junk8.webfg3.iesqp64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Sverk0Activity extends Activity  {
  
 
	@Override public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_webfg3_iesqp64_activity_sverk0);

	} 

	public static void playIntro(float lat,long oldCount,float scanRate,long originalOffset) {
	
	}
	public static String introTitle() {
		String title = "daf";
		return title;
	}
	
}
