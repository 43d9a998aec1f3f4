/*
 * An Activity that sets its layout on creation and then calls ratioForCode, discarding the result;
 * its static helpers hold no state and return fixed values.
 */
package junk2.wvdpff3.parqahdywcjai24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Djpfbvl11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wvdpff3_parqahdywcjai24_activity_djpfbvl11);
        ratioForCode(1497216146);
    }

    /**
     * Returns the same double whatever the arguments.
     */
    public static double scaleValue(String name, long weight, long index) {
        return 0.6253801894960631;
    }

    public static double ratioForCode(int first) {
        return 0.6295883001718967;
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void applyAdjustment(float second, boolean base, double index, double position) {
    }

    public static boolean isReady() {
        return false;
    }

}
