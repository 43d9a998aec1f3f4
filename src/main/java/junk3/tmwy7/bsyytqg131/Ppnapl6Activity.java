/*
 * Activity that sets its layout first and then calls showBanner, which has an empty body, so
 * nothing is added to the view.
 */
package junk3.tmwy7.bsyytqg131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ppnapl6Activity extends Activity {
    public static void showBanner(String title, String message, float alpha) {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_tmwy7_bsyytqg131_activity_ppnapl6);
        showBanner("vyqpftf", "qebmryn", 0.44742513f);
    }
}
