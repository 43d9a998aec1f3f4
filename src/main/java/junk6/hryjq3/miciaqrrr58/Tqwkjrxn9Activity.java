/*
 * Activity whose onCreate only passes the saved state to the superclass and inflates its layout;
 * it calls none of its static helpers, and each of them returns a fixed value.
 */
package junk6.hryjq3.miciaqrrr58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tqwkjrxn9Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_hryjq3_miciaqrrr58_activity_tqwkjrxn9);
    }
    public static boolean isReady(boolean x, int y) { return true; }
    /**
     * Never parses raw, so any string, including null, gives the same int.
     */
    public static int parseLevel(String raw) { return -1575756472; }
    public static boolean isEnabled(String flag) { return true; }
    public static long toStamp(String base, int offset, String mode) { return 2257409197778376200L; }
    public static long currentTicks() { return -1644337053817217976L; }
}
