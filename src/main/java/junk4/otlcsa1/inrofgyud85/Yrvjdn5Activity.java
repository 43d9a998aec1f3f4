/*
 * Inflates a single layout after calling readRatio, whose constant result is ignored; computeBlend
 * also returns a constant and is not called here.
 */
package junk4.otlcsa1.inrofgyud85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Yrvjdn5Activity extends Activity {

    public static double computeBlend(double index, float ratio, double offset) {
        return 0.6373834963647187;
    }

    /**
     * factor has no effect: readRatio(0) and readRatio(Double.NaN) both return the same value.
     */
    public static double readRatio(double factor) {
        return 0.37255159683487715;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readRatio(0.7383793707783776);
        setContentView(R.layout.junk4_otlcsa1_inrofgyud85_activity_yrvjdn5);
    }
}
