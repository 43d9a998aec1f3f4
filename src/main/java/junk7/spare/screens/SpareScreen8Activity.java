/*
 * Calls a static helper, drops the constant float it returns, and then sets one layout as its
 * content view.
 */
package junk7.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class SpareScreen8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        returnsFloat(368228039947905991L,0.9827517f);
		setContentView(R.layout.junk7_etuwi1_cladq51_activity_tlaov8);
	}

    public static float returnsFloat(long count,float amount){
        return  0.13557488f;
    }
}
