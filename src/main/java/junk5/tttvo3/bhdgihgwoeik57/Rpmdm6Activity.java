/*
 * Activity that calls one level-adjusting helper and then sets its layout; every static method
 * returns a fixed literal and ignores its parameters, so repeated calls with any inputs give
 * identical results and no state is shared.
 */
package junk5.tttvo3.bhdgihgwoeik57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rpmdm6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is dropped and the call only returns a literal, so the screen is the
        // same with or without it.
        adjustLevel("qaktgwgj", -2031515900, 4386217, 0.45596556731189863d);
        setContentView(R.layout.junk5_tttvo3_bhdgihgwoeik57_activity_rpmdm6);
    }
    public static float blendValue(int windowSize, int step, String label) {
        return 0.89971864f;
    }
    public static long sumOffset(int count, String mode, float weightA, float weightB) {
        return -7795955717680792418L;
    }
    public static float adjustLevel(String input, int count, int offset, double score) {
        return 0.13473451f;
    }
    public static double baseRate() {
        return 0.8797298035410851d;
    }
    /**
     * Returns a constant rather than reading a clock, so successive calls never differ.
     */
    public static long currentStamp() {
        return 5342189423096428653L;
    }
}
