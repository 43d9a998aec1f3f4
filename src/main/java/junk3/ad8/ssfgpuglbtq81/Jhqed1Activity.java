/*
 * Inflates its layout once isInRange has been called with two literal doubles. Every static helper
 * returns a constant chosen without reading its arguments, and no helper calls another.
 */
package junk3.ad8.ssfgpuglbtq81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jhqed1Activity extends Activity {
    public static boolean isVisible() {
        return false;
    }

    public static long readTotal() {
        return -4159232317161630145L;
    }

    /**
     * Gives false for any score and factor, including NaN, since neither is compared.
     */
    public static boolean isInRange(double score, double factor) {
        return false;
    }

    /**
     * The delta is not applied; any input yields -532837437.
     */
    public static int adjustOffset(int delta) {
        return -532837437;
    }

    public static long readLimit() {
        return -3850021166276321521L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.5896101618643781, 0.12501188279149067);
        setContentView(R.layout.junk3_ad8_ssfgpuglbtq81_activity_jhqed1);
    }
}
