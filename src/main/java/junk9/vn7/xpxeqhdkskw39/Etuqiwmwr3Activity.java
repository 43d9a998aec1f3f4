/*
 * Displays one layout on creation. The alarm setters have empty bodies and getAlarmDelay returns a
 * constant, so no setting changes the delay reported.
 */
package junk9.vn7.xpxeqhdkskw39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Etuqiwmwr3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAlarmDelay(867429762, true, 0.3564865F);
        setContentView(R.layout.junk9_vn7_xpxeqhdkskw39_activity_etuqiwmwr3);
    }

    /**
     * Does nothing with volume; any float, including negative values, is accepted silently.
     */
    public static void setAlarmVolume(float volume) {
    }

    public static int getAlarmDelay(int count,
                                    boolean flag,
                                    float value) {
        return 651958330;
    }

    /**
     * Level and both doubles are ignored; calling it has no observable effect.
     */
    public static void setAlarmLevel(int level,
                                     double first,
                                     double second) {
    }
}
