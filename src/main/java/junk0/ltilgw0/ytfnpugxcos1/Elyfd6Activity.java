/*
 * Calls applyDelta, whose body is empty, and then sets one fixed layout; the threshold passed in
 * has no effect on anything.
 */
package junk0.ltilgw0.ytfnpugxcos1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Elyfd6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelta(0.7146448f);
        setContentView(R.layout.junk0_ltilgw0_ytfnpugxcos1_activity_elyfd6);
    }

    public static void applyDelta(float threshold) {
    }

}
