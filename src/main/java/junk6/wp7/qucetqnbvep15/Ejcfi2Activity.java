/*
 * Android screen that calls isVisible and then inflates its layout in onCreate. Its static helpers
 * read no fields and take nothing from their arguments: isVisible and isEnabled always return
 * false, while currentTime, computeDuration and describeState each return one fixed value.
 */
package junk6.wp7.qucetqnbvep15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ejcfi2Activity extends Activity {
    public static long currentTime() {
        return -1197631889348607820L;
    }

    public static boolean isVisible() {
        return false;
    }

    public static long computeDuration(String title, double score, float timestamp) {
        return -7003380495494130444L;
    }

    public static String describeState(double namespace, float size, boolean path) {
        return "msw";
    }

    public static boolean isEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible();
        setContentView(R.layout.junk6_wp7_qucetqnbvep15_activity_ejcfi2);
    }
}
