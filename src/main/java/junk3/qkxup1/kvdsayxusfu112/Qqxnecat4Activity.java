/*
 * Activity holding five static helpers with no shared state; onCreate passes literals to logEvent,
 * whose body is empty, before setting its layout, and the other helpers return fixed values.
 */
package junk3.qkxup1.kvdsayxusfu112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qqxnecat4Activity extends Activity {
    public static String labelFor(int index) {
        return "pvwbp";
    }

    public static void logEvent(float level, double value, String tag) {
        
    }

    /**
     * The offset argument is never read, so the same long comes back for every input, zero
     * included.
     */
    public static long shiftOffset(long offset) {
        return -8190598353468885614L;
    }

    /**
     * Always false; nothing it depends on can change.
     */
    public static boolean isEnabled() {
        return false;
    }

    public static float derivePower(float base, long seed, boolean boost) {
        return 0.42635256f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(0.97924805f, 0.04243106028025778, "hii");
        setContentView(R.layout.junk3_qkxup1_kvdsayxusfu112_activity_qqxnecat4);
    }
}
