/*
 * Calls computeShareToken before showing its layout. The helpers return fixed answers without
 * using their arguments: canShare is false and isShareTargetAllowed is true in every case, and
 * recordShare stores nothing.
 */
package junk3.jpwe3.pqfiag14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mdupyo5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeShareToken(0.62686753f, 0.4654739397216302, "ntqs", 0.5250900890931798);
        setContentView(R.layout.junk3_jpwe3_pqfiag14_activity_mdupyo5);
    }

    public static boolean canShare(double score, float bias, double scale, double drift) {
        return false;
    }

    public static long computeShareExpiry(float score, float threshold, String type, float drift) {
        return 8911642081286294717L;
    }

    public static boolean isShareTargetAllowed(String id, int value) {
        return true;
    }

    /**
     * Returns one negative long for any score, threshold, type and drift, so tokens built here are
     * identical between calls.
     */
    public static long computeShareToken(float score, double threshold, String type, double drift) {
        return -315875152440443219L;
    }

    public static void recordShare(float score, float bias, long stamp) {
    }
}
