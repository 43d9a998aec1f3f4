/*
 * Calls applyShadow, which has an empty body, before showing its layout. The blur and opacity
 * defaults are fixed doubles and isShadowVisible is false for any threshold and value.
 */
package junk3.jsnr7.thumue133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ydjohpcbj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyShadow(0.517364471432507, 0.91339f, 8425669207370377256L);
        setContentView(R.layout.junk3_jsnr7_thumue133_activity_ydjohpcbj4);
    }

    public static double defaultShadowBlur() {
        return 0.10936143612022242;
    }

    public static boolean isShadowVisible(float threshold, long value) {
        return false;
    }

    /**
     * Takes no input, so every call returns the same opacity.
     */
    public static double defaultShadowOpacity() {
        return 0.5646095746281514;
    }

    public static void applyShadow(double weight, float offset, long value) {
    }
}
