/*
 * Screen Activity that calls a static helper, drops its float result and inflates one layout. Its
 * four static helpers each return a fixed literal, whatever parameters they are given.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class FillerScreen6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        returnsFloat(0.29149967f,-709428686148796750L,0.7484859f,0.05253454040617789);
        setContentView(R.layout.junk6_xyd5_jxvlmixuwx109_activity_vjqqkwc6);
	}

    public static boolean returnsBoolean(){
        return true;
    }

    public static float returnsFloat(float firstAmount,long count,float secondAmount,double value){
        return  0.37648177f;
    }

    /**
     * Returns the same long on every call, so the result cannot tell inputs apart.
     */
    public static long returnsLong(double value,boolean flag,int number){
        return  7992080690678021162L;
    }

    public static String returnsString(float amount,long count,boolean flag){
        return  "saot";
    }
}
