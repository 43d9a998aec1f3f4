/*
 * An Android activity that calls weightValue during onCreate before setting its layout, alongside
 * static helpers that each return a fixed value.
 */
package junk8.oqcmj5.bmhnuwfvac144;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Bcuua7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    
        weightValue(-390095696);
        setContentView(R.layout.junk8_oqcmj5_bmhnuwfvac144_activity_bcuua7);
}

    /**
     * Yields true for every index and limit, so no pairing of arguments is ever rejected.
     */
    public static boolean checkRange(int index, long limit) {
        return true;
    }

    public static String tagName() {
        return "haeqvecd";
    }

    public static float scaleFactor(double input) {
        return 0.5781147f;
    }

    public static double weightValue(int seed) {
        return 0.7470172915000797;
    }

}
