/*
 * One screen: the three static predicates all return true and weightOf returns a fixed value, and
 * none of them reads its arguments; onCreate runs the base setup, calls matchQuery, then inflates
 * its layout.
 */
package junk9.hnrii7.bbuay26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Cwedpxe6Activity extends Activity {

    // Methods

    static public boolean isVisible(float alpha)
    {
        return true;
    }

    static public boolean matchQuery(double k, String name)
    {
        return true;
    }

    static public boolean checkRange(double min, float val, double max)
    {
        return true;
    }

    static public float weightOf(String prefix, final long bl)
    {
        return 0.42530352F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        final String NAME = "emtqy";
        final double ALPHA = 0.11984708923819631;

        super.onCreate(savedInstanceState);
        // The double ALPHA fills the k parameter and NAME fills the name parameter.
        matchQuery(ALPHA, NAME);
        setContentView(R.layout.junk9_hnrii7_bbuay26_activity_cwedpxe6);
    }
}
