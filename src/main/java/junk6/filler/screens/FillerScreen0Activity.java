/*
 * Shows one layout-backed screen: onCreate runs the base Activity setup, calls a static helper and
 * then inflates its layout. Each static helper here ignores its arguments and returns a fixed
 * constant, so there is no state to track.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class FillerScreen0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xyd5_jxvlmixuwx109_activity_ymoblhsu0);
        returnsDouble(0.99734086f,-7259616205238084119L);
	}

    public static void doNothing(double value,long count){
    }

    public static double returnsDouble(float amount,long count){
        return  0.893058033525824;
    }

    public static float returnsFloat(int number,String text){
        return  0.6372893f;
    }

    public static String returnsString(){
        return  "bfekkw";
    }
}
