/*
 * An Activity that calls sumWeights with literal values before setting its layout, ignoring the
 * int it returns; no fields are kept.
 */
package junk2.wvdpff3.parqahdywcjai24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rkmfyt8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumWeights(0.5242902f, -1564136365, 0.44696212f, 1856331942);
        setContentView(R.layout.junk2_wvdpff3_parqahdywcjai24_activity_rkmfyt8);
    }

    /**
     * Returns a fixed long; msg and callback may be null since neither is read.
     */
    public static long generateSeed(String msg, int id, String callback) {
        return 695869472443522958L;
    }

    public static String describeRange(double primary, double score) {
        return "pqt";
    }

    public static double averageLevel() {
        return 0.3230825055891786d;
    }

    /**
     * Returns one constant int; none of the four inputs affects it.
     */
    public static int sumWeights(float max, int timeout, float callback, int min) {
        return 2105088089;
    }

}
