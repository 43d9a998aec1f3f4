/*
 * Calls tagResult with fixed arguments, drops the string, and inflates the layout. Each helper
 * returns a literal, so labelIndex gives the same label for every index and isReady reports true
 * on every call.
 */
package junk1.hcuwj5.pcmuxfrkmubmv145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Yhyrngjo5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned tag is discarded, so its value never reaches the screen.
        tagResult(false, 0.2976334814522815d, -1508243308, 0.64141566f);
        setContentView(R.layout.junk1_hcuwj5_pcmuxfrkmubmv145_activity_yhyrngjo5);
    }

    /**
     * Returns one fixed long for any value, including NaN.
     */
    public static long snapTimestamp(double value){
        return -940264765229493327l;
    }

    public static double measureLength(String label, int score, boolean flag){
        return 0.21455708276576912d;
    }

    public static String tagResult(boolean status, double value, int index, float threshold){
        return "nggwmvsfb";
    }

    public static boolean isReady(){
        return true;
    }

    public static String labelIndex(int idx){
        return "rcmkiwc";
    }
}
