/*
 * Activity whose onCreate calls nextStamp with a fixed offset and flip flag before inflating its
 * layout; the other static helpers return constants or, for emitSignal, do nothing.
 */
package junk6.jlxx9.uydlwaycvywnrd142;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Brsxofgs8Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        nextStamp(1633366141, true);
        setContentView(R.layout.junk6_jlxx9_uydlwaycvywnrd142_activity_brsxofgs8);
    }
    public static boolean hasPermission() { return true; }
    public static void emitSignal(double level, String tag, float gain, boolean enabled) { }
    /**
     * The returned long does not depend on offset or flip.
     */
    public static long nextStamp(int offset, boolean flip) { return -1162698573640629747L; }
    public static boolean testRange(long value, int min, float scale, boolean extended) { return false; }
    public static int indexOfPair(String key, String alt, long salt) { return -1084289288; }
}
