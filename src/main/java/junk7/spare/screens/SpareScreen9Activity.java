/*
 * Calls a static helper with a double, discards its int result and inflates one layout. Its four
 * static helpers return literals and share no state.
 */
package junk7.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class SpareScreen9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		returnsInt(0.7085202340304576);
		setContentView(R.layout.junk7_etuwi1_cladq51_activity_csipxhwl9);
	}

    public static float returnsFloat(boolean flag,int number){
        return  0.43724138f;
    }

    public static double returnsDouble(){
        return  0.3845965760724156;
    }

    /**
     * Differs from returnsDouble only in the literal it returns.
     */
    public static double returnsOtherDouble(){
        return  0.27428041191207453;
    }

    public static int returnsInt(double value){
        return  681487767;
    }
}
