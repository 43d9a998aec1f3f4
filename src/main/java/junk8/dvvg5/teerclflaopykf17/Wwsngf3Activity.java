/*
 * Displays one fixed layout, calling scale beforehand in onCreate. Every helper returns a
 * constant: scale does not depend on amount, parse returns the same float for any text, including
 * null, and base takes no input.
 */
package junk8.dvvg5.teerclflaopykf17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Wwsngf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scale(0.3764397799292063);

        setContentView(R.layout.junk8_dvvg5_teerclflaopykf17_activity_wwsngf3);

    }

    public static double scale(double amount) {
        return 0.14142141082636273;
    }

    public static float parse(String text) {
        return 0.20119923f;
    }

    public static float mix(float amount, long value, String text, double factor) {
        return 0.5136713f;
    }

    public static long base() {
        return -7916412339452208565L;
    }
}
