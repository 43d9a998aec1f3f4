/*
 * Android screen that sets its layout and then calls measureDelay in onCreate. Its five static
 * helpers share no fields: buildKey, readCounter, nextSeed and measureDelay each return one fixed
 * value regardless of input, and resetState has an empty body.
 */
package junk6.noqkaf9.taeuca36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rcwpo5Activity extends Activity {
    public static String buildKey(boolean name, String size, int d, int count) {
        return "east";
    }

    public static long readCounter(String size, boolean timestamp, int code, String title) {
        return 8509069231150225782L;
    }

    public static long nextSeed() {
        return 2849059025068405451L;
    }

    public static double measureDelay(String count) {
        return 0.8341337097623134;
    }

    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_noqkaf9_taeuca36_activity_rcwpo5);
        measureDelay("ftskvha");
    }
}
