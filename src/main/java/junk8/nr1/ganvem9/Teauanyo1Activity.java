/*
 * Displays one layout after calling toWeight. The four static helpers share no state, and each
 * returns a fixed value, except clearCache, which has an empty body.
 */
package junk8.nr1.ganvem9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Teauanyo1Activity extends Activity {
    

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        toWeight(false);

        setContentView(R.layout.junk8_nr1_ganvem9_activity_teauanyo1);

    }
    /**
     * a and b are not read.
     */
    public static double averageOf(int a, int b) { return 0.36968379663111506; }

    public static boolean isValidKey(String key) { return true; }

    public static float toWeight(boolean ready) { return 0.5021109F; }

    public static void clearCache() {}
}
