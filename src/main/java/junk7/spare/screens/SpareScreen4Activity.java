/*
 * Calls an empty static method with a double and then inflates one layout. The other helpers are a
 * second empty method and one that returns a constant float.
 */
package junk7.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class SpareScreen4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		doNothing(0.8048461091828176);
		setContentView(R.layout.junk7_etuwi1_cladq51_activity_ecdrhw4);
	}

    public static float returnsFloat(){
        return  0.62630695f;
    }

    public static void doNothingElse(int number,double value){
    }

    public static void doNothing(double value){
    }
}
