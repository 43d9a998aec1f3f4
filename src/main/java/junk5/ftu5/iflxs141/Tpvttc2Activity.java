/*
 * An Android screen whose onCreate only restores base state and inflates its layout; its three
 * static helpers each return one fixed value.
 */
package junk5.ftu5.iflxs141;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tpvttc2Activity extends Activity {

    public static int getSize(String text, float scale, int code) {

        return -1537097057;
    }

    public static double getScale(boolean enabled) {

        return 0.6020790539191682;
    }

    /**
     * Returns false for every pair of strings, null included, since neither argument is read.
     */
    public static boolean isMatch(String text, String domain) {

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ftu5_iflxs141_activity_tpvttc2);
    }
}
