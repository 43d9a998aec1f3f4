/*
 * Shows a single layout as its screen. onCreate calls a static helper before inflating that
 * layout, and every helper returns a fixed constant with no side effects, so the call order does
 * not change the screen.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class FillerScreen1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		returnsDouble();
        setContentView(R.layout.junk6_xyd5_jxvlmixuwx109_activity_fhuwnlahc1);
	}

    public static int returnsInt(){
        return  734699088;
    }

    public static double returnsDouble(){
        return  0.262144169190625;
    }

    public static String returnsString(){
        return  "nnlurwrbei";
    }

    public static void doNothing(){
    }
}
