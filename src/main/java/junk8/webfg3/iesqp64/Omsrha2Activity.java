/*
 * Calls an empty static method with three literal arguments on creation, then sets the activity
 * layout; nothing is computed or stored.
 */
package junk8.webfg3.iesqp64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Omsrha2Activity extends Activity  {
  
 
	@Override public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		showPreview(-8187637834659009989L,0.05679345F,-1666749697);
		setContentView(R.layout.junk8_webfg3_iesqp64_activity_omsrha2);

	} 

	public static void showPreview(long scanDuration,float focusTimeBonus,int maxDuration) {
	
	}
	
}
