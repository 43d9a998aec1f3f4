/*
 * Calls a static helper, discards the float it returns and then inflates its layout. Each of its
 * five static helpers returns a literal fixed at compile time, so neither the arguments nor the
 * call order change any result.
 */
package junk7.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class SpareScreen3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The returned float is not stored, so the layout below is the only visible effect of
        // onCreate.
        returnsFloat(365396219,-8820828266654589106L,0.14066076f);
        setContentView(R.layout.junk7_etuwi1_cladq51_activity_tqbjaqxn3);
	}

    public static float returnsFloat(int number,long count,float amount){
        return  0.74373925f;
    }

    public static double returnsDouble(){
        return  0.470304874456723;
    }

    public static long returnsLong(long firstCount,boolean flag,String text,long secondCount){
        return  -8554730654321406523L;
    }

    public static double returnsDoubleForValues(int firstNumber,float amount,boolean flag,int secondNumber){
        return  0.5449709741444502;
    }

    public static boolean returnsBoolean(int number,long firstCount,float amount,long secondCount){
        return false;
    }
}
