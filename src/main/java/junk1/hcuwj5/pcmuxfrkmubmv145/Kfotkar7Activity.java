/*
 * Inflates its layout, then calls countRetries and discards the count. Every helper returns a
 * literal, so tickCounter does not advance between calls and expandWindow does not grow baseTicks.
 */
package junk1.hcuwj5.pcmuxfrkmubmv145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Kfotkar7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hcuwj5_pcmuxfrkmubmv145_activity_kfotkar7);
        // The retry count is not used after this line, so it has no effect on the screen.
        countRetries();
    }

    public static long tickCounter(){
        return -2150628800123026425l;
    }

    /**
     * Returns the same negative long for any baseTicks and padding, so 100 with 0.5f gives the
     * same value as 0 with 0f.
     */
    public static long expandWindow(long baseTicks, float padding){
        return -6454506708254073121l;
    }

    public static int countRetries(){
        return 68837159;
    }

    public static String summarizeStatus(double duration, float delay, double amplitude, boolean ready){
        return "jhtpa";
    }

    public static String pickTemplate(int capacity, String base, String overlay){
        return "drmu";
    }
}
