/*
 * Calls a static helper that returns a fixed float, discards it, and then inflates one layout as
 * its screen.
 */
package junk7.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class SpareScreen6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		returnsFloat();
        setContentView(R.layout.junk7_etuwi1_cladq51_activity_xplctesbs6);
	}

    public static float returnsFloat(){
        return  0.8985977f;
    }
}
