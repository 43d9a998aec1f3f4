/*
 * One screen: onCreate only runs the base setup and inflates its layout; the three static helpers
 * each return a fixed value and read no parameters.
 */
package junk9.hnrii7.bbuay26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Smksqrcoc8Activity extends Activity {

    // Methods

    static public long durationOf(boolean vertical, double minVal, final boolean horizontal, double delta)
    {
        return -4132276679183931473L;
    }

    static public double parseWeight(String record)
    {
        // record is not parsed, so any string, null included, yields the same weight.
        return 0.6612935372332023;
    }

    static public int roundBucket(final double weight)
    {
        return 1591411858;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hnrii7_bbuay26_activity_smksqrcoc8);
    }
}
