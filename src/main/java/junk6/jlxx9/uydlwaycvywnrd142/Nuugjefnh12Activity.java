/*
 * Activity that calls countRetries with a fixed factor during onCreate, dropping its constant
 * result, before setting the layout.
 */
package junk6.jlxx9.uydlwaycvywnrd142;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Nuugjefnh12Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        countRetries(0.510658F);
        setContentView(R.layout.junk6_jlxx9_uydlwaycvywnrd142_activity_nuugjefnh12);
    }
    /**
     * Returns the same string for any a, b, scale and offset.
     */
    public static String tagFor(int a, int b, float scale, float offset) {
        return "bnn";
    }
    public static int countRetries(float factor) {
        return 267424284;
    }
    public static void flushQueue() {
    }
}
