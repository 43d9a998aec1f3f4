/*
 * Activity whose onCreate calls gainLevel with boosted true, drops the float, then sets its
 * layout.
 */
package junk3.tmwy7.bsyytqg131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vsdecx2Activity extends Activity {
    /**
     * Returns the same float whether boosted is true or false.
     */
    public static float gainLevel(boolean boosted) {
        return 0.5264889f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainLevel(true);
        setContentView(R.layout.junk3_tmwy7_bsyytqg131_activity_vsdecx2);
    }
}
