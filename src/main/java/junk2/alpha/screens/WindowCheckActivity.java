/*
 * Calls checkWindow with literal bounds before inflating its layout and ignores the result. The
 * other helpers return constants regardless of their arguments.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class WindowCheckActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkWindow(-8289146546992920391L, 5826395282577674885L, 0.045515F, 6720588387915361642L);
		setContentView(R.layout.junk2_lnouul1_wtvosgni76_activity_lkhaewml3);
	}
	public static long buildToken(int index, String text, boolean enabled){
		return 8823679964058028353L;
	}
	public static float measureSpan(float span){
		return 0.0927636F;
	}
	public static String labelText(){
		return "mej";
	}
	/**
	 * Returns true for any start, end, weight and limit, including a start greater than the end.
	 */
	public static boolean checkWindow(long start, long end, float weight, long limit){
		return true;
	}
	/**
	 * Has an empty body, so no delay is applied and count is not read.
	 */
	public static void applyDelay(double delay, int count){ }
}
