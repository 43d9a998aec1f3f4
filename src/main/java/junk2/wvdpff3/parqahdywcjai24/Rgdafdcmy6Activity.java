/*
 * An Activity that calls measureRatio with literal arguments before setting its layout and
 * discards the float; the static helpers share no state and do not depend on their inputs.
 */
package junk2.wvdpff3.parqahdywcjai24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rgdafdcmy6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(1658261057, "oljdgiuug", 0.5961113f);
        setContentView(R.layout.junk2_wvdpff3_parqahdywcjai24_activity_rgdafdcmy6);
    }

    public static float measureRatio(int score, String name, float threshold) {
        return 0.6941587f;
    }

    /**
     * Returns one fixed long regardless of max or primary.
     */
    public static long deriveToken(long max, float primary) {
        return 4855142904057640447L;
    }

    public static String formatMessage(String flag, long name, float weight, long callback) {
        return "hwjo";
    }

    /**
     * Empty body; no change is reported for any arguments.
     */
    public static void notifyChange(double name, boolean score, long index, int index1) {
    }

    public static long currentStamp() {
        return -5168857710533529655L;
    }

}
