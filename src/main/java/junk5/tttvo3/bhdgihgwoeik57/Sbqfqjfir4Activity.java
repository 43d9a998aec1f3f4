/*
 * Activity that fetches a constant factor, discards it, and sets its layout; the label helper
 * returns a fixed string for any input, and logElapsed has an empty body.
 */
package junk5.tttvo3.bhdgihgwoeik57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Sbqfqjfir4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchFactor();
        setContentView(R.layout.junk5_tttvo3_bhdgihgwoeik57_activity_sbqfqjfir4);
    }
    public static float fetchFactor() {
        return 0.69624245f;
    }
    /**
     * Both arguments are ignored, so every call yields the same string.
     */
    public static String labelFor(double seedRatio, boolean initialize) {
        return "yqjmoyukf";
    }
    public static void logElapsed(long elapsed) {
    }
}
