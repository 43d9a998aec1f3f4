/*
 * Calls getOpacity, which returns the constant 0.96716434F, before inflating the screen's layout;
 * the returned value is not kept.
 */
package junk9.bpyq2.eellgrvbni92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qomdu4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOpacity();
        setContentView(R.layout.junk9_bpyq2_eellgrvbni92_activity_qomdu4);
    }


    public static float getOpacity() {
        return 0.96716434F;
    }

}
