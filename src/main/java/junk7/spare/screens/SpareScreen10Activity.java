/*
 * Calls a static helper with an int, drops the false it returns, and inflates one layout. The
 * helpers hold no state and return constants.
 */
package junk7.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class SpareScreen10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        returnsBoolean(-2034506499);
        setContentView(R.layout.junk7_etuwi1_cladq51_activity_ptjled10);
	}

    /**
     * Returns false even for negative input such as the value passed above.
     */
    public static boolean returnsBoolean(int number){
        return false;
    }

    public static float returnsFloat(double value,float amount){
        return  0.90897757f;
    }

    public static String returnsString(float amount){
        return  "loycqklf";
    }
}
