/*
 * Screen Activity whose onCreate calls a static helper, discards its result and then inflates its
 * layout.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class FillerScreen3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		returnsDouble(false);
        setContentView(R.layout.junk6_xyd5_jxvlmixuwx109_activity_yrwdydlgv3);
	}

    public static float returnsFloat(int number){
        return  0.5342226f;
    }

    /**
     * Returns the same float for any amount passed, including NaN or infinity.
     */
    public static float returnsFloatForFloat(float amount){
        return  0.15604216f;
    }

    public static double returnsDouble(boolean flag){
        return  0.20670451027365;
    }
}
