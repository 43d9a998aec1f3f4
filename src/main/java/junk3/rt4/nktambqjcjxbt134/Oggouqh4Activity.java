/*
 * Activity whose onCreate asks isAllowed in strict mode, ignores the boolean, then sets its
 * layout; the helpers share no state and each either does nothing or returns a fixed value.
 */
package junk3.rt4.nktambqjcjxbt134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Oggouqh4Activity extends Activity {
    public static void notifyChange(String key, float value) {
        
    }

    /**
     * Returns false for any strict flag and threshold, so no threshold makes it true.
     */
    public static boolean isAllowed(boolean strict, double threshold) {
        return false;
    }

    public static double weighValue(long seed, double value, boolean normalize) {
        return 0.19534238743501908;
    }

    /**
     * Yields the same long on each call; nothing advances between calls.
     */
    public static long nextToken() {
        return -2059922647638261846L;
    }

    public static double readThreshold() {
        return 0.9891563171706539;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(true, 0.9170965019598823);
        setContentView(R.layout.junk3_rt4_nktambqjcjxbt134_activity_oggouqh4);
    }
}
