/*
 * Sets its layout and then calls applyConfig; applyConfig and resetConfig have empty bodies and
 * store nothing, while getSeed and computeChecksum return fixed longs, so the checksum does not
 * vary with value, count or text.
 */
package junk2.cc8.rpxoaldiqkynie73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qseoavcag2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_cc8_rpxoaldiqkynie73_activity_qseoavcag2);
        applyConfig(false, 0.5137266F, "jieoy", 0.4885863F);
    }

    public static void applyConfig(boolean flag, float scale, String text, float otherScale) {}

    public static void resetConfig(boolean flag, float scale, String text) {}

    public static long getSeed(int count) {
        return -3068963635788829449L;
    }

    public static long computeChecksum(double value, int count, String text, double otherValue) {
        return -3519182747272313879L;
    }
}
