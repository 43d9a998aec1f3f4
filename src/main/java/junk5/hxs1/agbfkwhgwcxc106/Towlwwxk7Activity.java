/*
 * An Android screen that calls getRange and then sets its layout; each of its four static helpers
 * returns one constant and reads none of its arguments.
 */
package junk5.hxs1.agbfkwhgwcxc106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Towlwwxk7Activity extends Activity {

    public static float getBlend(float ratio, double value, float factor) {

        return 0.4785977f;
    }

    public static int getScore(String text, String domain, double value) {

        return -1447761247;
    }

    /**
     * Gives false for any text, domain and stamp.
     */
    public static boolean isMatched(String text, String domain, long stamp) {

        return false;
    }

    public static double getRange() {

        return 0.9992567944091121;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The same double comes back on each call, and the value is not kept.
        getRange();
        setContentView(R.layout.junk5_hxs1_agbfkwhgwcxc106_activity_towlwwxk7);
    }
}
