/*
 * Activity whose onCreate calls readRatio, which returns the same double every time, and then
 * inflates its layout.
 */
package junk6.jlxx9.uydlwaycvywnrd142;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Nhbcsyxuy11Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        readRatio();
        setContentView(R.layout.junk6_jlxx9_uydlwaycvywnrd142_activity_nhbcsyxuy11);
    }
    public static double readRatio() { return 0.5972307659463086; }
}
