/*
 * Creates a screen that shows one fixed layout, calling a static helper first; each helper returns
 * a literal and ignores its arguments, so the call order has no effect on the result.
 */
package junk0.jlh2.xdeglyien84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Dmklk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelayMillis((float)0.59314764);
        setContentView(R.layout.junk0_jlh2_xdeglyien84_activity_dmklk2);
    }

    /**
     * Yields the same negative value for any ratio, NaN included.
     */
    public static long getDelayMillis(float ratio) {
        return -3839090853224527184L;
    }

    public static int getRetryCount() {
        return -1787175811;
    }

    public static float getAlphaRatio(double factor) {
        return 0.78525466f;
    }

    public static String getLabel() {
        return "qqoltjldvg";
    }

}
