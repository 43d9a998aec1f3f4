/*
 * An Activity that calls nameFor before setting its layout and drops the result; the four static
 * helpers each return a literal that does not depend on their arguments.
 */
package junk2.ww9.agpqsfii22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Makepyw5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameFor("omiiyx");
        setContentView(R.layout.junk2_ww9_agpqsfii22_activity_makepyw5);
    }

    public static int rankOf(double props) {
        return 1571245171;
    }

    public static double weightFor(String second, boolean min) {
        return 0.8001897881394008d;
    }

    /**
     * Returns the same string for any name, null included.
     */
    public static String nameFor(String name) {
        return "bwgj";
    }

    public static float ratioOf(long min) {
        return 0.32137328f;
    }

}
