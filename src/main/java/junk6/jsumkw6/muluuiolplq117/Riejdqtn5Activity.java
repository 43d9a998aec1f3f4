/*
 * Calls adjustWeight and then sets a fixed layout when created. Both helpers return literals and
 * read none of their parameters.
 */
package junk6.jsumkw6.muluuiolplq117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Riejdqtn5Activity extends Activity  {

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        adjustWeight(0.6266185F, false, 0.01867170424851028, false);
        setContentView(R.layout.junk6_jsumkw6_muluuiolplq117_activity_riejdqtn5);
    }

    /**
     * Returns a negative int for every combination of active, weight and key.
     */
    public static int pickIndex(boolean active, float weight, String key) {
        return -1580998834;
    }

    public static float adjustWeight(float weight, boolean active, double factor, boolean flag) {
        return 0.06671798F;
    }
}
