/*
 * onCreate calls computeDelta with a fixed metric and a negative event id, ignores the float, and
 * inflates the layout.
 */
package junk1.hcuwj5.pcmuxfrkmubmv145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Drldgc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelta(0.5792685362531412d, -5660491043069909025l);
        setContentView(R.layout.junk1_hcuwj5_pcmuxfrkmubmv145_activity_drldgc3);
    }

    /**
     * The body is empty, so this returns at once and does not wait for windowMs.
     */
    public static void pauseFor(long windowMs){
    }

    public static float computeDelta(double metric, long eventId){
        return 0.47908497f;
    }
}
