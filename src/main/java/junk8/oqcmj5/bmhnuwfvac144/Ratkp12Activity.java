/*
 * An Android activity that calls formatEntry in onCreate before inflating its layout; each of its
 * five static helpers returns a fixed value and keeps no state.
 */
package junk8.oqcmj5.bmhnuwfvac144;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ratkp12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    
        formatEntry(0.94520915f, false, -303862634605137886l, 0.7321852025038658);
        setContentView(R.layout.junk8_oqcmj5_bmhnuwfvac144_activity_ratkp12);
}

    public static float probeWeight(boolean active, long duration) {
        return 0.41417652f;
    }

    /**
     * The negative timestamp and the verbose flag change nothing; the same string comes back for
     * every call.
     */
    public static String formatEntry(float value, boolean verbose, long timestamp, double weight) {
        return "qmwiq";
    }

    public static long timeStamp() {
        return 8985723198367808316l;
    }

    public static String hashLabel() {
        return "ryffhjdpho";
    }

    public static int countSteps(boolean inclusive) {
        return 1185129269;
    }

}
