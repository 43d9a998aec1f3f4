/*
 * An Android screen that calls getThreshold before it inflates its layout; each helper returns a
 * fixed float, double or string.
 */
package junk5.hxs1.agbfkwhgwcxc106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Bgfockabk9Activity extends Activity {

    public static float getThreshold(String text) {

        return 0.2810837f;
    }

    public static double getDelta() {

        return 0.9953075548847246;
    }

    /**
     * Neither the text nor the numbers shape the output, so formatting any value yields the same
     * string.
     */
    public static String formatValue(String text, double ratio, double value) {

        return "eabgllqcdw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getThreshold("jvlnyhasq");
        setContentView(R.layout.junk5_hxs1_agbfkwhgwcxc106_activity_bgfockabk9);
    }
}
