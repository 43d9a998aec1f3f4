/*
 * Inflates one layout on creation after a readiness check; each static method returns a constant
 * or does nothing, so readiness and activity flags never change between calls.
 */
package junk5.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class PageTwelveActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk5_syvqtb2_jptyhqudr107_activity_qsowucl12);
    }

    public static double readRatio() {
        return 0.7331812186087079;
    }

    /**
     * Stays false whatever toggleMode is given, since no field links them.
     */
    public static boolean isActive() {
        return false;
    }

    public static double measureSpread(int first, int second) {
        return 0.4672159471651527;
    }

    public static void toggleMode(boolean enabled) {
    }

    public static boolean isReady() {
        return true;
    }

}
