/*
 * Activity that only inflates its layout in onCreate; its two static checks accept every input by
 * returning true.
 */
package junk6.jlxx9.uydlwaycvywnrd142;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Efliod0Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_jlxx9_uydlwaycvywnrd142_activity_efliod0);
    }
    /**
     * True for any name and bounds, including a null name.
     */
    public static boolean isInRange(String name, int min, int max) {
        return true;
    }
    public static boolean acceptSample(float value, long timestamp, double threshold) {
        return true;
    }
}
