/*
 * An Android activity that calls stepIndex in onCreate, then sets its layout; the four static int
 * helpers each return a constant.
 */
package junk8.oqcmj5.bmhnuwfvac144;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rcwvljvh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    
        stepIndex(-996816894);
        setContentView(R.layout.junk8_oqcmj5_bmhnuwfvac144_activity_rcwvljvh2);
}

    public static int stepIndex(int step) {
        return 1832321845;
    }

    /**
     * Returns one int for any ratio and count, so a zero count or a NaN ratio raises nothing.
     */
    public static int mixCount(double ratio, int count) {
        return 1263486964;
    }

    public static int hashValue(long input) {
        return -490954966;
    }

    public static int defaultCount() {
        return 432460995;
    }

}
