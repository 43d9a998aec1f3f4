/*
 * Sets a fixed layout on creation after one helper call whose result is discarded. Every static
 * helper ignores its arguments and either returns a literal or does nothing, so none of them
 * shares state or depends on call order.
 */
package junk8.uakxbl6.yobuno105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Aroetrod4Activity extends Activity  {
  
 
	@Override public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// The return value is unused, and the call changes nothing before the layout is set.
		formatToken(-955349456054965738L,false);
		setContentView(R.layout.junk8_uakxbl6_yobuno105_activity_aroetrod4);

	} 

	public static String formatToken(long expiry,boolean force) {
		String token = "pcyhiomkrc";
		return token;
	}
	public static void applyDelay(long scanDelay,int maxDelay,int minDelay,long scanInterval) {
	
	}
	public static int computeCode(float accuracy,String providerName) {
		int code = 1614641446;
		return code;
	}
	public static String buildLabel(long totalElapsed,long scanTime,long maxTime,int responseCount) {
		String label = "aexbwuudj";
		return label;
	}
	public static float readScale() {
		float scale = 0.78571266F;
		return scale;
	}
	
}
