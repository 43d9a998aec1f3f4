/*
 * Calls messageDelay before inflating its layout. Among the static helpers, flushMessages does
 * nothing and the others return fixed values. None reads its arguments, and none shares state with
 * another.
 */
package junk3.cpyq6.wuywl77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Emuwqgffd3Activity extends Activity {
    public static void flushMessages() {
    }

    /**
     * Returns 0.8682293294730846 for any value or duplicate, so the delay never varies.
     */
    public static double messageDelay(double value, float duplicate) {
        return 0.8682293294730846;
    }

    public static String formatStamp(double value, long token, float scale) {
        return "bnl";
    }

    /**
     * Reports false for every input, NaN included.
     */
    public static boolean isTyping(double value, double flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageDelay(0.4866759758090623, 0.7870065f);
        setContentView(R.layout.junk3_cpyq6_wuywl77_activity_emuwqgffd3);
    }
}
