/*
 * Calls normalizeWeight with fixed arguments, drops the result, and inflates the layout. buildKey
 * and storeValue do not work together: buildKey does not compute a key from the tick, and
 * storeValue stores nothing.
 */
package junk1.hcuwj5.pcmuxfrkmubmv145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Gekgxsu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative step and the large maxSamples are not read, so the result is a fixed float.
        normalizeWeight(0.4393059069417662d, -573366730, false, 9112641747790276224l);
        setContentView(R.layout.junk1_hcuwj5_pcmuxfrkmubmv145_activity_gekgxsu0);
    }

    public static float normalizeWeight(double value, int step, boolean padRight, long maxSamples){
        return 0.1106267f;
    }

    /**
     * The body is empty, so the values passed here are not kept anywhere.
     */
    public static void storeValue(String cacheKey, long hashValue){
    }

    public static String buildKey(long tick){
        return "nxyousdcn";
    }
}
