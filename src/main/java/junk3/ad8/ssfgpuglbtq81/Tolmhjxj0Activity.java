/*
 * Calls pickPriority before inflating the layout on creation. All three static helpers return
 * constants and ignore their parameters. None of them calls another, so a priority picked here
 * never feeds into scoreMessage or rateSender.
 */
package junk3.ad8.ssfgpuglbtq81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tolmhjxj0Activity extends Activity {
    public static long pickPriority(boolean high, long stamp) {
        return 1780470828294275161L;
    }

    /**
     * Returns 0.0042446674055364175 for any priority, sender, length and urgency.
     */
    public static double scoreMessage(double priority, String sender, float length, float urgency) {
        return 0.0042446674055364175;
    }

    /**
     * A null sender gives the same constant, since it is never dereferenced.
     */
    public static double rateSender(String sender) {
        return 0.13947958915398795;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickPriority(true, -329092038218205412L);
        setContentView(R.layout.junk3_ad8_ssfgpuglbtq81_activity_tolmhjxj0);
    }
}
