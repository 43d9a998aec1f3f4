/*
 * Shows a fixed layout on creation. Each static helper ignores its arguments and returns one
 * constant, so callers get the same answer for every input.
 */
package junk6.aqqkev6.pgqhntrnofmfl20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Axduvutxt5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resetState is empty, so calling it before setContentView changes nothing the layout
        // depends on.
        resetState();
        setContentView(R.layout.junk6_aqqkev6_pgqhntrnofmfl20_activity_axduvutxt5);
    }

    public static void resetState() {
    }

    /**
     * Returns the same int for every factor and index.
     */
    public static int computeCode(double factor, float index) {
        return 1109353658;
    }

    /**
     * The enabled flag is not read, so the same long comes back either way.
     */
    public static long readTimestamp(boolean enabled) {
        return 7146560567615112595L;
    }

    public static int scoreFor(boolean flag, float angle, double scale, int variant) {
        return 1318432531;
    }

    public static String nameFor(int value, float variant) {
        return "fmpre";
    }
}
