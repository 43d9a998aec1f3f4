/*
 * Passes four literals to a static helper, ignores the fixed int it returns, and then inflates its
 * layout. The helper reads none of its arguments.
 */
package junk7.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class SpareScreen7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		returnsInt(
                  0.2506508660848106
              ,-596876018
              ,266198877
              ,0.5382420490868244);
		setContentView(R.layout.junk7_etuwi1_cladq51_activity_mosifepen7);
	}

    public static int returnsInt(double firstValue,int firstNumber,int secondNumber,double secondValue){
        return  -1164265932;
    }
}
