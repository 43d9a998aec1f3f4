/*
 * Displays a single layout and, after inflating it, calls formatLabel without keeping the string.
 * The String builders return fixed literals regardless of arguments, and the two void methods have
 * empty bodies, so calling them changes nothing.
 */
package junk7.prq9.kiuemnx29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Lvettk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_prq9_kiuemnx29_activity_lvettk2);
        // formatLabel runs after setContentView here, but it touches no view, so swapping the
        // order gives the same result.
        formatLabel("sjlx" , 0.6549342f);

    }

    public static String buildSummary(double first,double second,float ratio,int count) {
        return "xpqlwto";
    }

    public static String buildTag(boolean flag,float ratio) {
        return "gdxbdydgk";
    }

    public static String formatLabel(String text,float ratio) {
        return "fhrpg";
    }

    public static void recordEvent(String name,long start,long end) {

    }

    public static void resetState() {

    }
}
