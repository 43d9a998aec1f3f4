/*
 * Activity showing one layout. Its static helpers return constants, with validateInput answering
 * false for every channel, mode and count, so none of them reacts to input or keeps state.
 */
package junk7.rxe1.qcnmnf129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ypdula9Activity extends Activity {

    public static int scoreOf(int stageValue, boolean enabled) {
        return -1534391778;
    }

    public static double tempFactor(float speedValue, double scaleValue, int limitKm) {
        return 0.8245502031031168;
    }

    public static long epochStamp() {
        return -1144368523965754137L;
    }

    public static float blendWeight(int delta, float hueShift, float saturation, float lightness) {
        return 0.6693662f;
    }

    /**
     * A null channelId is accepted too, because the parameter is never read before returning
     * false.
     */
    public static boolean validateInput(String channelId, boolean viewMode, float count) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // epochStamp takes no input and returns the same long each time, so calling it before
        // inflation has no effect on the screen.
        epochStamp();
        setContentView(R.layout.junk7_rxe1_qcnmnf129_activity_ypdula9);
    }
}
