/*
 * An Android screen that only inflates its layout when created; its static helpers hold no state
 * and give back a fixed value, or nothing, whatever the inputs.
 */
package junk5.ftu5.iflxs141;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Dgfpdqk1Activity extends Activity {

    /**
     * The body is empty, so calling it with any arguments changes nothing.
     */
    public static void getSize(boolean enabled, double ratio, boolean flag) {

    }

    public static long getTotal(float ratio, double scale) {

        return 7132915733300760675L;
    }

    public static int getCount(double ratio) {
        return -916679247;
    }

    public static double getRatio(boolean enabled, String text) {

        return 0.33001793036540594;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ftu5_iflxs141_activity_dgfpdqk1);
    }
}
