/*
 * One screen with five static helpers, each returning a fixed value without reading its
 * parameters; onCreate runs the base setup, calls offsetValue with a fixed code, then inflates its
 * layout.
 */
package junk9.hnrii7.bbuay26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ptjfmdpao2Activity extends Activity {

    // Methods

    static public float gainLevel()
    {
        return 0.6465684F;
    }

    static public double offsetValue(int k)
    {
        // k is not read, so any int, negative or not, yields the same offset.
        return 0.8826875732637106;
    }

    static public long timeoutMillis(boolean isFaded, float _opacity, final double fadeRatio)
    {
        return -6515960911917648785L;
    }

    static public long sumTotal(float min, String prefix, boolean sublevel, int step)
    {
        return 4186809545326660767L;
    }

    static public String formatHint(String name, final int code)
    {
        return "dydy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        final int code = -102796144;

        super.onCreate(savedInstanceState);
        offsetValue(code);
        setContentView(R.layout.junk9_hnrii7_bbuay26_activity_ptjfmdpao2);
    }
}
