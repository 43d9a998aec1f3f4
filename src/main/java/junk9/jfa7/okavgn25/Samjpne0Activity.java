/*
 * Sets a fixed layout on creation after calling one static helper, whose long result is a constant
 * independent of its three arguments.
 */
package junk9.jfa7.okavgn25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Samjpne0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHomeOffset(0.65644383F, false, 1448227887);
        setContentView(R.layout.junk9_jfa7_okavgn25_activity_samjpne0);
    }

    /**
     * Returns the same literal for any value, flag or count, including zero and negative counts.
     */
    public static long getHomeOffset(float value,
                                     boolean flag,
                                     int count) {
        return 506748070243170907L;
    }
}
