/*
 * Calls an empty four-argument static method and then inflates its layout. Beside it are a second
 * empty method and a helper that returns a constant long.
 */
package junk7.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class SpareScreen2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		doNothing(
                  0.2078860395894041
              ,0.38401657f
              ,-7768071676829297754L
              ,-3953637901386178774L);
        setContentView(R.layout.junk7_etuwi1_cladq51_activity_hlcaxxt2);
	}

    /**
     * Returns the same long for any text, including null.
     */
    public static long returnsLong(String text){
        return  8076992829189335380L;
    }

    public static void doNothingElse(long count,int firstNumber,int secondNumber,double value){
    }

    public static void doNothing(double value,float amount,long firstCount,long secondCount){
    }
}
