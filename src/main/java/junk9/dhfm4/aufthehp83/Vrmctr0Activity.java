/*
 * One screen with four static helpers that each return a fixed value and read none of their
 * parameters; onCreate runs the base setup, calls pickIndex with three fixed locals, then inflates
 * its layout.
 */
package junk9.dhfm4.aufthehp83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vrmctr0Activity extends Activity {

    // Methods

    public static int countItems(final long index, String name, int quantity)
    {
        return 1766101618;
    }

    public static long computeStamp(long timestamp, final float weight)
    {
        return 7225225322698405992L;
    }

    public static String joinLabels(String prefix, String suffix)
    {
        // Neither prefix nor suffix is used, so every call returns this literal, including calls
        // with null inputs.
        return "gcllv";
    }

    public static int pickIndex(boolean isEnabled, float opacity, boolean isEmpty)
    {
        return -1069555038;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        final boolean isEnabled = false;
        final float opacity = 0.4546938F;
        final boolean isEmpty = false;

        super.onCreate(savedInstanceState);
        pickIndex(isEnabled, opacity, isEmpty);
        setContentView(R.layout.junk9_dhfm4_aufthehp83_activity_vrmctr0);
    }
}
