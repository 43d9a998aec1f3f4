/*
 * An Android screen that sets its layout and then makes one call into its static helpers, each of
 * which yields a fixed constant regardless of arguments.
 */
package junk5.ftu5.iflxs141;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Nngkcws0Activity extends Activity {

    public static String getCode(double ratio, int code) {

        return "hrjsnhksg";
    }

    public static long getKey(float value, double ratio, float scale, String text) {

        return 8889875540788829110L;
    }

    public static double getWeight(boolean enabled, String text, double scale) {

        return 0.06021791296686352;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ftu5_iflxs141_activity_nngkcws0);
        // Runs after the views are inflated; the returned text is not stored.
        getCode(0.2879570542879104, -1907594531);
    }
}
