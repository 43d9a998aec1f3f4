/*
 * An Activity that calls shouldShow with literal arguments, ignores its answer, and then sets its
 * layout.
 */
package junk2.wvdpff3.parqahdywcjai24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Kikln1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldShow(360345086, 0.28094895066648984d, "adggnkmhds", 0.9146076047270704);
        setContentView(R.layout.junk2_wvdpff3_parqahdywcjai24_activity_kikln1);
    }

    /**
     * Always returns true; none of the four parameters is read.
     */
    public static boolean shouldShow(int timeoutMillis, double score, String name, double expected) {
        return true;
    }

}
