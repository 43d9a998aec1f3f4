/*
 * Calls getTimestamp before inflating its layout; getTimestamp returns the same negative long on
 * every call, and isAllowed and isEligible return false for every input.
 */
package junk2.cc8.rpxoaldiqkynie73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Kusmwb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimestamp();
        setContentView(R.layout.junk2_cc8_rpxoaldiqkynie73_activity_kusmwb0);
    }

    public static long getTimestamp() {
        return -3894979784452952469L;
    }

    public static boolean isAllowed(double value, boolean flag) {
        return false;
    }

    public static boolean isEligible(int count, double value, boolean flag, float scale) {
        return false;
    }
}
