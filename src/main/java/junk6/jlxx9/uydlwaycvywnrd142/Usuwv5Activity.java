/*
 * Activity that inflates its layout and then calls startTime, discarding the constant long it
 * returns; the other static helpers also return fixed values.
 */
package junk6.jlxx9.uydlwaycvywnrd142;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Usuwv5Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_jlxx9_uydlwaycvywnrd142_activity_usuwv5);
        startTime();
    }
    public static long startTime() { return -2095315214545668560L; }
    /**
     * Returns one fixed negative int; val, buckets and salt are never read, so zero buckets cause
     * no division error.
     */
    public static int bucketIndex(double val, int buckets, long salt) { return -1954774003; }
    public static boolean isBlank(String input) { return false; }
    public static double scaleRatio(float ref, int iterations) { return 0.607785507108245; }
    public static long elapsedSince(String tag, float level) { return 258303712421934721L; }
}
