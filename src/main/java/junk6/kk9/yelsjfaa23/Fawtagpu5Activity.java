/*
 * Calls calcRate before inflating a fixed layout in onCreate. Every static helper returns a
 * literal that no parameter can change, and the class holds no fields, so calls may happen in any
 * order.
 */
package junk6.kk9.yelsjfaa23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Fawtagpu5Activity extends Activity  {

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        calcRate(0.23731273F, 0.10537238450348552, 0.94833267F, -5793113352741544976L);
        setContentView(R.layout.junk6_kk9_yelsjfaa23_activity_fawtagpu5);
    }

    public static double calcRate(float first, double second, float third, long offset) {
        return 0.1891924523131644;
    }

    public static String makeKey(double level, String key) {
        return "xornojo";
    }

    /**
     * Returns true even when active is false.
     */
    public static boolean isActive(boolean active) {
        return true;
    }

    public static int rowCount() {
        return 1037871889;
    }
}
