/*
 * Android screen that calls formatReport and then sets its layout in onCreate. formatReport and
 * pickPriority each return one fixed value regardless of arguments, and flushCache has an empty
 * body.
 */
package junk6.wp7.qucetqnbvep15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Wlajrg11Activity extends Activity {
    public static void flushCache() {
    }

    public static String formatReport(boolean limit, String name, double target) {
        return "vniyx";
    }

    public static int pickPriority(int code, float score, long height) {
        return -1269566422;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatReport(false, "kdnukyw", 0.661467195388877);
        setContentView(R.layout.junk6_wp7_qucetqnbvep15_activity_wlajrg11);
    }
}
