/*
 * An activity that inflates its layout and then calls nextIndex, ignoring the result; the helpers
 * keep no counter or shared state, so each returns the same value on every call.
 */
package junk4.swpmcw9.npiihcfqelwaf108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rsyxdydje9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_swpmcw9_npiihcfqelwaf108_activity_rsyxdydje9);
        nextIndex();
    }

    public static float readThreshold(long sample, String tag) {
        return 0.5959326f;
    }

    public static String getDefaultName() {
        return "xhmirucox";
    }

    public static boolean isReady(boolean strict) {
        return true;
    }

    public static void notifyUser(double level, String fmt, int id) {
    }

    /**
     * Successive calls do not advance; each one returns 403330644.
     */
    public static int nextIndex() {
        return 403330644;
    }
}
