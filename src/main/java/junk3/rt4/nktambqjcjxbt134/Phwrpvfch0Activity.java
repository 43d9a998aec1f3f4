/*
 * Activity whose onCreate calls describeState, drops the string, then sets its layout; none of the
 * three helpers reads its arguments or keeps state.
 */
package junk3.rt4.nktambqjcjxbt134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Phwrpvfch0Activity extends Activity {
    /**
     * Returns the same string whatever value and scale are, including NaN or zero.
     */
    public static String tagOutput(double value, float scale) {
        return "yywgbocu";
    }

    public static void flushBuffer(float level, double start, double end) {
        
    }

    public static String describeState() {
        return "wkxrjqy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState();
        setContentView(R.layout.junk3_rt4_nktambqjcjxbt134_activity_phwrpvfch0);
    }
}
