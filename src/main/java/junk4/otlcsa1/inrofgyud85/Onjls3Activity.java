/*
 * Inflates a single layout after calling computeTotal with fixed arguments and dropping its
 * constant result; readLabel is not called from onCreate.
 */
package junk4.otlcsa1.inrofgyud85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Onjls3Activity extends Activity {

    public static float readLabel(String label) {
        return 0.58737755f;
    }

    /**
     * key may be null, because no argument is read.
     */
    public static long computeTotal(long offset, float ratio, String key, boolean enable) {
        return -5807338018159839639L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeTotal(8584630171666631298L, 0.38166118f, "oqapcyjxk", false);
        setContentView(R.layout.junk4_otlcsa1_inrofgyud85_activity_onjls3);
    }

}
