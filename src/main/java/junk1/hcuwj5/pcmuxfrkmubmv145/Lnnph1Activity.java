/*
 * onCreate scores a fixed string with scoreText, ignores the score, and inflates the layout.
 * logSample has an empty body, so scores are not recorded.
 */
package junk1.hcuwj5.pcmuxfrkmubmv145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Lnnph1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreText("utflr");
        setContentView(R.layout.junk1_hcuwj5_pcmuxfrkmubmv145_activity_lnnph1);
    }

    public static boolean matchesFilter(float threshold, String term){
        return true;
    }

    /**
     * input is not examined, so every string, empty or null, gets the same score.
     */
    public static double scoreText(String input){
        return 0.11396534349045906d;
    }

    public static void logSample(double score){
    }
}
