/*
 * Calls readIndex and discards its int before setting the layout in onCreate; the opacity and
 * ratio helpers return fixed values and are not called here.
 */
package junk0.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class IndexActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIndex();
        setContentView(R.layout.junk0_vuv6_jhwqjckbmi3_activity_btcnmahry2);
    }

    public static float readOpacity() {

        return 0.99397784F;
    }

    /**
     * The result does not depend on yield, factor or bias.
     */
    public static double scaleRatio(final float yield, final double factor, final long bias) {

        return 0.8194026989276797;
    }

    public static int readIndex() {

        return 549224704;
    }
}
