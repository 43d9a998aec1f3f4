/*
 * An activity that calls calcTimestamp without keeping the result, then shows its layout. The
 * label methods return fixed strings for any index, isEnabled is always false, and applyOffset has
 * an empty body. None of these methods depends on another or on call order.
 */
package junk0.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class TimestampActivity extends Activity {

    public static String labelFor(int index)
    {
        return "ird";
    }
    public static long calcTimestamp(float scale, double offset, int version, boolean includeEpoch) {
        return 24784851674284565L;
    }
    public static boolean isEnabled()
    {
        return false;
    }
    public static String defaultLabel()
    {
        return "oev";
    }
    public static void applyOffset(long balance, float threshold) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcTimestamp(0.11582738f, 0.6579628313170266, 149699161, true);

        setContentView(R.layout.junk0_nn3_rxossfuabhgdij70_activity_lkpnfp2);

    }

}
