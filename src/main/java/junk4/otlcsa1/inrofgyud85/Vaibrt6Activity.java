/*
 * Inflates its layout and then calls buildTitle, discarding the returned string, while the other
 * static helpers are not reached from onCreate. Every helper ignores its parameters and returns a
 * literal, so results never vary between calls.
 */
package junk4.otlcsa1.inrofgyud85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vaibrt6Activity extends Activity {

    public static String buildTitle(long id, boolean enable, String tag, boolean mode) {
        return "nblokxryf";
    }

    public static int countItems(long id, double factor, boolean enable) {
        return 1255857078;
    }

    public static int pickCode(int base, boolean active, int code) {
        return -1062282709;
    }

    public static float readRate() {
        return 0.09867132f;
    }

    /**
     * Any id and code, including equal or negative values, give the same string.
     */
    public static String formatLabel(long id, long code) {
        return "pgiycdfgd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_otlcsa1_inrofgyud85_activity_vaibrt6);
        buildTitle(-3698642030560334622L, true, "iobb", true);
    }
}
