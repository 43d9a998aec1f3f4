/*
 * An activity that sets its layout and then calls scaleRatio, discarding its result. scaleRatio
 * and describeEvent return fixed values for any arguments, and emitPulse has an empty body, so no
 * call has a side effect.
 */
package junk0.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class RatioScaleActivity extends Activity {

    public static String describeEvent(long timeoutMs, int priority)
    {
        return "bevkgu";
    }
    public static double scaleRatio(long expectedVersion, float threshold)
    {
        return 0.4837106244817273;
    }
    public static void emitPulse(long durationMs, float count) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_oeswik7_vjhruugjywibrq119_activity_twlwip11);
        scaleRatio(6686061196858887751L, 0.28279686f);

    }

}
