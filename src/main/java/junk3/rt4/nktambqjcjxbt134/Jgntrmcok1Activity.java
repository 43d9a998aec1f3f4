/*
 * Activity whose onCreate passes three floats and a timestamp to recordSample, which has an empty
 * body, and then sets its layout; the remaining helpers return fixed literals or do nothing.
 */
package junk3.rt4.nktambqjcjxbt134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jgntrmcok1Activity extends Activity {
    /**
     * The weight and label are not read; the same double is returned for null or empty labels too.
     */
    public static double scoreSample(float weight, String label) {
        return 0.5548009106197466;
    }

    public static void recordSample(float x, float y, float z, long timestamp) {
        
    }

    public static String composeText(int count, String head, String tail, float scale) {
        return "hklkdvw";
    }

    /**
     * Empty body; there is no state in this class for it to reset.
     */
    public static void resetState() {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(0.5205767f, 0.72865677f, 0.5003846f, -2460759633711485445L);
        setContentView(R.layout.junk3_rt4_nktambqjcjxbt134_activity_jgntrmcok1);
    }
}
