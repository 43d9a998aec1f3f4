/*
 * Inflates one layout on creation after an empty motion call; the remaining static methods return
 * fixed long or double constants, so packing, clock advance and sealing give identical results for
 * all inputs.
 */
package junk5.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class PageSixActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyMotion(true, true, 0.4509951F);
        setContentView(R.layout.junk5_syvqtb2_jptyhqudr107_activity_ywpowv6);
    }


    public static double readSpeed() {
        return 0.4421979255217059;
    }

    public static long packRecord(long id, String text, int count, boolean enabled) {
        return -4994204160752049405L;
    }

    /**
     * Does not add ticks to anything; the result is the same for any ticks value, so no overflow
     * can occur.
     */
    public static long advanceClock(long ticks) {
        return 8671619369124413905L;
    }

    public static long sealToken(boolean abort) {
        return -7440949544977364708L;
    }

    public static void applyMotion(boolean first, boolean second, float speed) {
    }

}
