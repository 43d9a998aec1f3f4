/*
 * Inflates the layout, then calls scaleSignal with a float literal and ignores the result.
 */
package junk0.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class SignalActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_vuv6_jhwqjckbmi3_activity_wpcayjpt12);
        scaleSignal(0.0696215F);
    }

    public static float blendLevel(final boolean base, final float marker, final double delta) {

        return 0.76935744F;
    }

    /**
     * No scaling is applied: an input of 0.0696215F, or any other, gives 0.8027944F.
     */
    public static float scaleSignal(final float delta) {

        return 0.8027944F;
    }
}
