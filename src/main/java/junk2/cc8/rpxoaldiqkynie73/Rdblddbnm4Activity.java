/*
 * Calls computeCount with fixed arguments, then sets its layout; recordSample and trackProgress do
 * nothing, and formatStatus and computeCount return constants, so no sample or progress is kept
 * between calls.
 */
package junk2.cc8.rpxoaldiqkynie73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rdblddbnm4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(0.47940558F, "kxtbaas", 0.49141097F, 6884778882334746296L);
        setContentView(R.layout.junk2_cc8_rpxoaldiqkynie73_activity_rdblddbnm4);
    }

    public static void recordSample(long seed, float scale, double value) {}

    public static String formatStatus(float scale, float otherScale, long seed) {
        return "visekwles";
    }

    public static int computeCount(float scale, String text, float otherScale, long seed) {
        return 970855127;
    }

    /**
     * Accepts any seeds, counts and scales without effect.
     */
    public static void trackProgress(float scale, int count, long seed, long otherSeed) {}
}
