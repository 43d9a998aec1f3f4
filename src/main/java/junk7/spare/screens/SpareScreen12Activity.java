/*
 * Passes four literals to an empty static method, which does nothing with them, then inflates its
 * layout as the screen.
 */
package junk7.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class SpareScreen12Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		doNothing(
                  6151969176184982492L
              ,-669361151
              ,-611719287
              ,"cgbute");
		setContentView(R.layout.junk7_etuwi1_cladq51_activity_ekfvmboe12);
	}

    public static void doNothing(long count,int firstNumber,int secondNumber,String text){
    }
}
