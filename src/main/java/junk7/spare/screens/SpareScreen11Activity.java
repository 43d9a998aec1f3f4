/*
 * Calls a four-argument static helper, discards its double, then inflates its layout. Each of the
 * three helpers returns a fixed double that no argument changes.
 */
package junk7.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class SpareScreen11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		returnsDouble(0.06924528f,"alhcl",false,7408112810169523582L);
		setContentView(R.layout.junk7_etuwi1_cladq51_activity_pcglrrew11);
	}

    public static double returnsDouble(float amount,String text,boolean flag,long count){
        return  0.23400930856152635;
    }

    public static double returnsDoubleForNumbers(int number,long count,double value){
        return  0.39065830486752373;
    }

    /**
     * Returns the same double for any float, including NaN.
     */
    public static double returnsDoubleForFloat(float amount){
        return  0.3163866690523045;
    }
}
