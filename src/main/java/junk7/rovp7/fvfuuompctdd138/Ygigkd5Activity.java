/*
 * Activity showing one layout. Its five static helpers return fixed strings, floats or longs, or
 * return at once in the case of clearCache, so results never depend on arguments such as modulo or
 * invert.
 */
package junk7.rovp7.fvfuuompctdd138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ygigkd5Activity extends Activity {

    public static String codeName(double aValue, int iterations) {
        return "fwxhys";
    }

    public static float smoothFactor(float delta) {
        return 0.14333588f;
    }

    public static long timeOffset(double aValue, long modulo) {
        return 3775976265792338954L;
    }

    public static void clearCache() {
        return;
    }

    public static long lookupTime(String modeLabel, boolean invert) {
        return 5866300641063774105L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // lookupTime returns the same long whether invert is true or false, so this call before
        // inflation leaves the screen defined by the layout alone.
        lookupTime("uwtxvdm", false);
        setContentView(R.layout.junk7_rovp7_fvfuuompctdd138_activity_ygigkd5);
    }
}
