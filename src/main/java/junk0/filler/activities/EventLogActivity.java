/*
 * An activity that sets its layout and then calls a static helper. None of the static methods
 * reads its arguments or any field. The void ones do nothing and the rest return fixed values, so
 * the order of calls has no effect on results.
 */
package junk0.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class EventLogActivity extends Activity {

    public static void logEvent(int capacity, long stride, String suffix) {}
    public static int pickColor(double sampleRate, float latitude)
    {
        return 2131472661;
    }
    public static boolean isAllowed(int replicaCount, long offset)
    {
        return true;
    }
    public static void notifyUser(boolean offset, String recordId, long stride) {}
    public static float adjustValue(float sampleRate, long retries, double multiplier, String key)
    {
        return 0.534746f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_nn3_rxossfuabhgdij70_activity_ynbxjjgmf1);
        logEvent(-2064948283, -5935990072441055027L, "vmeku");

    }

}
