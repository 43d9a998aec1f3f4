/*
 * Activity that inflates its layout and then calls countFrames. Each static helper returns a
 * constant, with isActive true for any level limit, so results ignore inputs.
 */
package junk7.rxe1.qcnmnf129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qrcqdskvm4Activity extends Activity {

    public static long stampFor(boolean bottomAttach, String contentText) {
        return 8760254888602563702L;
    }

    public static int countFrames(long secondsPassed, boolean endAttach) {
        return -2032047317;
    }

    public static float ease(float baseline) {
        return 0.9370891f;
    }

    public static boolean isActive(int levelLimit) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rxe1_qcnmnf129_activity_qrcqdskvm4);
        // countFrames yields the same negative int for any seconds value and whether endAttach is
        // true or false, so running it after inflation changes nothing.
        countFrames(-4797227495731575391L, true);
    }
}
