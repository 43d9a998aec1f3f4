/*
 * Activity whose onCreate passes a literal hint and alpha to showHint, whose body is empty, then
 * sets its layout.
 */
package junk3.tmwy7.bsyytqg131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Koecl1Activity extends Activity {
    /**
     * Returns one constant double for every value, zero and negatives included.
     */
    public static double scaleValue(double value) {
        return 0.057311689471999716;
    }

    public static void showHint(String hint, float alpha) {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHint("owaqvljby", 0.7214338f);
        setContentView(R.layout.junk3_tmwy7_bsyytqg131_activity_koecl1);
    }
}
