/*
 * Inflates its layout, then calls a count getter whose result is dropped. Each static list helper
 * returns a fixed number whatever it is passed.
 */
package junk7.msh0.mjhotnbuhtqgxm71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Bdodlxb6Activity extends Activity {

    public static int listCount() {
        return -136111723;
    }

    /**
     * Neither float nor the text affects the result; a null text is accepted.
     */
    public static float listRowHeight(float first, String text, float second) {
        return 0.31118065F;
    }

    public static double listScrollRatio() {
        return 0.37413999573254386;
    }

    public static float listItemScale(double amount) {
        return 0.3507014F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_msh0_mjhotnbuhtqgxm71_activity_bdodlxb6);
        listCount();
    }
}
