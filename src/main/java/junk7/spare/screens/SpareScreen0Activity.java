/*
 * Calls an empty static method and then inflates its layout. The other two static helpers return a
 * fixed float and a fixed long without reading any argument.
 */
package junk7.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class SpareScreen0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		doNothing();
        setContentView(R.layout.junk7_etuwi1_cladq51_activity_vawtsavml0);
	}

    public static float returnsFloat(){
        return  0.43113732f;
    }

    public static long returnsLong(float amount,int number,boolean flag,long count){
        return  8687239783864364367L;
    }

    public static void doNothing(){
    }
}
