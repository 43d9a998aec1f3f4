/*
 * Sets a layout on creation after calling formatExposure and discarding its string. The five
 * static helpers read no parameters or fields and each returns a fixed value, so results never
 * vary between calls.
 */
package junk8.webfg3.iesqp64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mxxhysni4Activity extends Activity  {
  
 
	@Override public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		formatExposure(0.8560924F,1735633754,"kkmmnjirix");
		setContentView(R.layout.junk8_webfg3_iesqp64_activity_mxxhysni4);

	} 

	public static boolean isFlashAvailable() {
		boolean available = true;
		return available;
	}
	public static String cameraMode() {
		String mode = "kum";
		return mode;
	}
	/**
	 * Returns true for any lat value.
	 */
	public static boolean isFocusLocked(int lat) {
		boolean locked = true;
		return locked;
	}
	public static double cameraZoom() {
		double zoom = 0.97472450080024;
		return zoom;
	}
	public static String formatExposure(float exposure,int userId,String error) {
		String format = "pdxsawn";
		return format;
	}
	
}
