/*
 * Runs the base setup and inflates one layout, with nothing else in onCreate. Its four static
 * helpers return fixed ints or booleans without reading their arguments.
 */
package junk7.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class SpareScreen1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_etuwi1_cladq51_activity_mpitqt1);
	}

    public static int returnsIntFromValues(float firstAmount,long firstCount,float secondAmount,long secondCount){
        return  -1745943620;
    }

    public static boolean returnsTrue(){
        return true;
    }

    public static int returnsInt(long count){
        return  327970481;
    }

    /**
     * Returns false for every count and value.
     */
    public static boolean returnsBoolean(long count,double value){
        return false;
    }
}
