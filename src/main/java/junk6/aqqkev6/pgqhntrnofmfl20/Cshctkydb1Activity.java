/*
 * Shows a fixed layout on creation and holds five static helpers, each returning a constant of its
 * type without reading any argument or shared state.
 */
package junk6.aqqkev6.pgqhntrnofmfl20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Cshctkydb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // stampFor's long result is discarded here, so placing it before setContentView has no
        // effect on the layout.
        stampFor(0.9816626360194951, -1588522416, true);
        setContentView(R.layout.junk6_aqqkev6_pgqhntrnofmfl20_activity_cshctkydb1);
    }

    public static int countFor(double base) {
        return -328752916;
    }

    /**
     * Takes no input and returns the same float on each call.
     */
    public static float defaultWeight() {
        return 0.25769043F;
    }

    /**
     * Both values of bidirectional yield the same float.
     */
    public static float sideWeight(boolean bidirectional) {
        return 0.16791624F;
    }

    public static long stampFor(double volume, int limit, boolean scheduled) {
        return -5256114381394008919L;
    }

    /**
     * label is never dereferenced, so this returns its constant even for a null label.
     */
    public static int codeFor(String label, long window) {
        return -591952306;
    }
}
