/*
 * Inflates the layout first and then calls hashMeasures, discarding the long. Each of the five
 * static methods returns a fixed literal and reads none of its arguments, so no value depends on
 * input and no state is shared.
 */
package junk7.pwre7.dxqowpgij115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Snjjtqpxv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_pwre7_dxqowpgij115_activity_snjjtqpxv5);
        hashMeasures(0.7853749f , 0.4859048f , 0.7203914034510295d);

    }

    public static double computeAverage(float ratio,double amount) {
        return 0.9747197213217326d;
    }

    public static double derivePercent(double amount,long stamp,float ratio) {
        return 0.6748104701721822d;
    }

    public static long hashMeasures(float first,float second,double amount) {
        return 1461966621929259781L;
    }

    /**
     * Any index, negative ones too, maps to the same int.
     */
    public static int getOffsetIndex(int index) {
        return 1675987019;
    }

    public static float scaleFactor(float ratio) {
        return 0.98771363f;
    }
}
