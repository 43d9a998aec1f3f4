/*
 * One screen whose static helpers return fixed values, with both checks returning true, without
 * reading their parameters; onCreate runs the base setup, calls isAllowed with a fixed weight and
 * string, then inflates its layout.
 */
package junk9.hnrii7.bbuay26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Yjrgihk0Activity extends Activity {

    // Methods

    static public boolean hasPermission()
    {
        return true;
    }

    static public boolean isAllowed(double min, String message)
    {
        // min and message are ignored, so the check passes for any input.
        return true;
    }

    static public float baseOpacity()
    {
        return 0.6882334F;
    }

    static public int hashPair(long a, long b)
    {
        return 2043694526;
    }

    static public float chooseAlpha(double weight, int min, long offset)
    {
        return 0.7837621F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        final double WEIGHT = 0.5755495806147591;
        final String COUNT = "iltuw";

        super.onCreate(savedInstanceState);
        isAllowed(WEIGHT, COUNT);
        setContentView(R.layout.junk9_hnrii7_bbuay26_activity_yjrgihk0);
    }
}
