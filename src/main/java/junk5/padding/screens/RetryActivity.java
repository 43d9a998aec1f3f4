/*
 * Sets a fixed layout and then calls shouldRetry, discarding its answer; the key, priority and
 * header helpers each return a literal, so nothing depends on call order.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class RetryActivity extends Activity {
    /**
     * Returns true for any arguments; none of them is read.
     */
    public static boolean shouldRetry(boolean flag, int value, boolean enabled, double offset) {
        return true;
    }

    public static String buildKey(int key, boolean flag, boolean enabled, int count) {
        return "hvd";
    }

    public static double getPriority(long limit) {
        return 0.7992397171365612;
    }

    public static String getHeader() {
        return "ovit";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_luxt3_femgqluw140_activity_helklwfi3);
        shouldRetry(true, -1649353607, true, 0.49664384219105673);
    }
}
