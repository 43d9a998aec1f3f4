/*
 * One screen with five static helpers, each returning a fixed value without reading its
 * parameters; onCreate runs the base setup, calls zoomFactor with a literal center, then inflates
 * its layout.
 */
package junk9.iud8.jxsqehggvh46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rvxnnl3Activity extends Activity {

    // Methods

    static public String tagName(final double number)
    {
        final String name = "gqnxy";
        return name;
    }

    static public int weightIndex(float weight, float min, double sigma)
    {
        return 808450547;
    }

    static public String describeItem(int alpha, int beta, final boolean exceptionWasThrown, String code)
    {
        // None of the four arguments, the exceptionWasThrown flag included, changes the returned
        // literal.
        final String name = "fiy";
        return name;
    }

    static public long seedValue(final boolean visible, boolean cleared)
    {
        return -3555540499629019065L;
    }

    static public double zoomFactor(float center)
    {
        return 0.7653622758689612;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        zoomFactor(0.9358496F);
        setContentView(R.layout.junk9_iud8_jxsqehggvh46_activity_rvxnnl3);
    }
}
