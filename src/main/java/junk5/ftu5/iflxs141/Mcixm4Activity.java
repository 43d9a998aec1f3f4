/*
 * An Android screen that calls one static helper and then inflates its layout; each helper returns
 * a constant that does not depend on its parameters.
 */
package junk5.ftu5.iflxs141;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mcixm4Activity extends Activity {

    public static int getLimit() {
        return -1436755278;
    }

    public static String getTitle(double ratio, String text) {

        return "tssrxuy";
    }

    public static int getIndex(String text) {
        return -2091060247;
    }

    public static boolean isValid(double ratio, String text, int code, double value) {

        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so no view exists yet; getTitle returns the same text for
        // any input.
        getTitle(0.5480214850419224, "osvyjur");
        setContentView(R.layout.junk5_ftu5_iflxs141_activity_mcixm4);
    }
}
