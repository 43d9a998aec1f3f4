/*
 * Passes a fixed double to updateTotal, whose body is empty, then inflates its layout;
 * computeFactor and getCode return constants for any arguments, so no running total is kept.
 */
package junk2.cc8.rpxoaldiqkynie73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Xcfimkx5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateTotal(0.7994144632650089);
        setContentView(R.layout.junk2_cc8_rpxoaldiqkynie73_activity_xcfimkx5);
    }

    public static void updateTotal(double value) {}

    public static double computeFactor(long seed, float scale) {
        return 0.27246539387294877;
    }

    public static String getCode(boolean flag) {
        return "nfe";
    }
}
