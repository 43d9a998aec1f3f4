/*
 * Displays one layout, then calls stampFromRatio after setContentView. Both static helpers return
 * fixed values and ignore their arguments.
 */
package junk8.nr1.ganvem9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ywdnbp4Activity extends Activity {
    

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_nr1_ganvem9_activity_ywdnbp4);

        stampFromRatio(0.8049701161927949);

    }
    public static long stampFromRatio(double ratio) { return -4301077325503981685L; }

    /**
     * Returns the same string for any flag, limit, baseline and scale.
     */
    public static String renderBadge(boolean flag, long limit, float baseline, float scale) { return "kxulthgmlp"; }
}
