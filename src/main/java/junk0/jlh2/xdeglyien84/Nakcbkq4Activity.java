/*
 * Opens a screen showing one fixed layout and calls resolveKey beforehand; none of the three
 * static helpers reads its parameters or any shared field.
 */
package junk0.jlh2.xdeglyien84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Nakcbkq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveKey("ecqel");
        setContentView(R.layout.junk0_jlh2_xdeglyien84_activity_nakcbkq4);
    }

    public static long parseTimeout(String value, float multiplier) {
        return -6137584598925756874L;
    }

    public static long computeOffset(int depth, long seed) {
        return -6116756086070220989L;
    }

    /**
     * Returns the same string for any fallback, null included, because the argument is never read.
     */
    public static String resolveKey(String fallback) {
        return "dpndxrhci";
    }

}
