/*
 * An Android screen that calls getScaleFactor and then inflates its layout; its five static
 * helpers each return one constant, and none of them reads its parameters.
 */
package junk5.hxs1.agbfkwhgwcxc106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Eqltxfdwe2Activity extends Activity {

    public static String getSuffix() {

        return "noxfb";
    }

    public static float getScaleFactor(float ratio, String text) {

        return 0.57595235f;
    }

    /**
     * Always false, so a caller that shows something only when this is true never shows it.
     */
    public static boolean isVisible() {

        return false;
    }

    public static double getOffsetRatio(double ratio) {
        return 0.5312218008645688;
    }

    public static String getPrefix(int code, double value, double weight) {

        return "tfhukiwkw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Runs before the view exists and leaves no state behind.
        getScaleFactor(0.27205998f, "rcbrymjal");
        setContentView(R.layout.junk5_hxs1_agbfkwhgwcxc106_activity_eqltxfdwe2);
    }
}
