/*
 * An Android screen that inflates its own layout when created and keeps a set of static helpers,
 * each of which returns one fixed value whatever its arguments are.
 */
package junk5.ftu5.iflxs141;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Aonqjyosd5Activity extends Activity {

    public static boolean isEnabled() {

        return false;
    }

    public static long getOffset(double ratio, String text) {
        return -1573053404822683580L;
    }

    public static long getSeed(int code, String text, int limit) {
        return -133186508667900506L;
    }

    public static String getLabel(String text, double ratio) {

        return "fycucwfum";
    }

    public static long getTotal(int code, boolean enabled, double ratio, long offset) {

        return 344737068011964406L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ftu5_iflxs141_activity_aonqjyosd5);
        // Runs after the layout is set; getSeed returns its constant and nothing stores the value,
        // so the screen's state stays the same.
        getSeed(620367117, "grdint", -2140512715);
    }
}
