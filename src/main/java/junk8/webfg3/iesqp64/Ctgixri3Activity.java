/*
 * On creation, calls scanThreshold, ignores the result and sets a layout. The three static helpers
 * each return a literal and touch no shared state.
 */
package junk8.webfg3.iesqp64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ctgixri3Activity extends Activity  {
  
 
	@Override public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		scanThreshold(false,0.9445524902137721);
		setContentView(R.layout.junk8_webfg3_iesqp64_activity_ctgixri3);

	} 

	public static int scanThreshold(boolean elapsedId,double codePlus) {
		int threshold = -1576963603;
		return threshold;
	}
	public static double scanConfidence(int index) {
		double confidence = 0.221127995056018;
		return confidence;
	}
	/**
	 * Both string arguments are ignored, and the same label comes back for any input, including
	 * null.
	 */
	public static String scanLabel(String cellName,String typeWithTable) {
		String name = "xwefdsa";
		return name;
	}
	
}
