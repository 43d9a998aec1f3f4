/*
 * Shows a fixed layout on creation. Each calendar helper returns its own literal and reads no
 * parameter, so results are the same for any input and order of calls.
 */
package junk9.vn7.xpxeqhdkskw39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ddpuc8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_vn7_xpxeqhdkskw39_activity_ddpuc8);
        // Called after the layout is set; the negative index passed here is accepted because
        // getCalendarLabel does no bounds checking.
        getCalendarLabel(-1271446220);
    }

    public static int getCalendarScale(double ratio) {
        return 662287821;
    }

    /**
     * Any int index, negative or out of range, returns the same string.
     */
    public static String getCalendarLabel(int index) {
        return "rttfvsntnp";
    }

    public static long getCalendarTimeout() {
        return -2614987744023194855L;
    }

    /**
     * ratio, both floats and name are ignored, so a null name gives the same offset.
     */
    public static long getCalendarOffset(double ratio,
                                         float first,
                                         float second,
                                         String name) {
        return -513243214141732899L;
    }

    public static double getCalendarRatio(boolean flag,
                                          float first,
                                          float second,
                                          int count) {
        return 0.28216843913301215;
    }
}
