/*
 * An Android activity that calls buildTag with fixed arguments before inflating its layout; none
 * of its four static helpers reads its parameters or keeps state.
 */
package junk8.sysgiv9.egnaxtvnep32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tqkuuqsf9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    
        buildTag("yrw", "etopknba", 0.36734718f, 0.23418245965571594);
        setContentView(R.layout.junk8_sysgiv9_egnaxtvnep32_activity_tqkuuqsf9);
}

    public static boolean isMatch(int first, int second, boolean exact) {
        return false;
    }

    public static void saveRecord(long id, int index, String key, String value) {
    }

    /**
     * Returns one fixed string whatever the prefix, suffix, weight and scale.
     */
    public static String buildTag(String prefix, String suffix, float weight, double scale) {
        return "puwbrjedvb";
    }

    public static String labelText(double value, float weight) {
        return "gty";
    }

}
