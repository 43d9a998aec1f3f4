/*
 * Calls a static helper, drops the long it returns and then inflates its layout. Its five static
 * helpers return fixed values of several types and keep no state.
 */
package junk7.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class SpareScreen5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		returnsLong(0.6549389364096947,false,false,-7463297315371378582L);
		setContentView(R.layout.junk7_etuwi1_cladq51_activity_vsykww5);
	}

    public static float returnsFloat(boolean firstFlag,boolean secondFlag){
        return  0.8037166f;
    }

    /**
     * Returns the same fixed long whatever value, flags or count are passed.
     */
    public static long returnsLong(double value,boolean firstFlag,boolean secondFlag,long count){
        return  3363079486657798807L;
    }

    public static boolean returnsBoolean(long count){
        return false;
    }

    public static long returnsLongFromFloats(float firstAmount,float secondAmount,double value){
        return  7128113658602587595L;
    }

    public static String returnsString(float amount){
        return  "esgasusmqt";
    }
}
