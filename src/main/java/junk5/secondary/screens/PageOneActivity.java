/*
 * Inflates one layout on creation after fetching a source name that is not kept; all three static
 * methods return constants and read no state.
 */
package junk5.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class PageOneActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSourceName();
        setContentView(R.layout.junk5_syvqtb2_jptyhqudr107_activity_fgfxycnsi1);
    }


    /**
     * True for any pair of ints and any factor, including zero.
     */
    public static boolean isAllowed(int first, int second, float factor) {
        return true;
    }

    public static String getSourceName() {
        return "hmggccxcym";
    }

    public static double sampleRate() {
        return 0.798868771779661;
    }
}
