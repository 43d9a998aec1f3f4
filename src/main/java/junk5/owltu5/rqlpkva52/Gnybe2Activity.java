/*
 * Android screen that calls a static checksum helper with fixed values, discards the int, then
 * inflates its layout. The static helpers hold no state, and each returns a constant or does
 * nothing, whatever it is passed.
 */
package junk5.owltu5.rqlpkva52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Gnybe2Activity extends Activity {

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        computeChecksum(-96657109, 0.13694805f, 0.41110533f, 0.59860842104768);
        setContentView(R.layout.junk5_owltu5_rqlpkva52_activity_gnybe2);
    }

    public static boolean isOverThreshold(double high, float low, double weight) {
        return false;
    }

    public static void logMetrics(String source, long value, int flag, double mask) {
    }

    /**
     * Returns the same int for any inputs, so two different argument sets cannot be told apart by
     * this value.
     */
    public static int computeChecksum(int k1, float k2, float regionFlag, double mask) {
        return -640675389;
    }

    public static double estimateDrift(double prefix, long min) {
        return 0.22030962454855774;
    }

    public static double getBackoffFactor(boolean min) {
        return 0.47341609852865296;
    }
}
