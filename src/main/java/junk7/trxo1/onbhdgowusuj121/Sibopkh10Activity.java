/*
 * Displays a fixed layout on creation, then calls a total helper whose constant result is
 * discarded. Each of the four helpers returns a fixed value no matter what it is passed.
 */
package junk7.trxo1.onbhdgowusuj121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Sibopkh10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_trxo1_onbhdgowusuj121_activity_sibopkh10);
        calcTotal("bwxjldvj", false, 0.9449244125698824, 0.9625123721382491);
    }

    public static double measureGain(boolean flag, long duration, float factor) {
        return 0.6280495460391278;
    }

    /**
     * The two strings, the flag and the weight have no effect on the returned value.
     */
    public static double estimateRank(String first, String second, boolean flag, double weight) {
        return 0.5969089092464713;
    }

    public static int countItems(boolean flag) {
        return 2001526926;
    }

    public static int calcTotal(String label, boolean flag, double first, double second) {
        return -718151522;
    }

}
