/*
 * Shows one layout after calling an interval setter that has an empty body.
 */
package junk0.nfibc0.vuedev60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qxbcydabp10Activity extends Activity {

    /**
     * Neither elapsed value is stored, so nothing later can observe the interval.
     */
    public static void setInterval(double timeElapsed, long totalElapsedDuration) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setInterval(0.7201530783401859, 5524402261150900756L);

        setContentView(R.layout.junk0_nfibc0_vuedev60_activity_qxbcydabp10);
    }
}
