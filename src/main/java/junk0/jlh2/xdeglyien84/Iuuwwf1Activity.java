/*
 * Builds a screen from one fixed layout after calling formatStatus with literal arguments; both
 * static helpers return constants and share no state.
 */
package junk0.jlh2.xdeglyien84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Iuuwwf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatStatus(0.923247f,false,0.362124041325270760000,-390482557);
        setContentView(R.layout.junk0_jlh2_xdeglyien84_activity_iuuwwf1);
    }

    /**
     * Gives the same string whatever the level, flag, factor or priority.
     */
    public static String formatStatus(float level, boolean active, double factor, int priority) {
        return "qhexib";
    }

    public static float getScaleFactor() {
        return 0.9250106f;
    }

}
