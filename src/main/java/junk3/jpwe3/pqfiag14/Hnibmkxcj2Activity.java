/*
 * Calls buildTargetPath with literal arguments before showing its layout. Each helper here either
 * returns one constant or, for applyTargetLimits, does nothing, regardless of the index, value or
 * tag passed.
 */
package junk3.jpwe3.pqfiag14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hnibmkxcj2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTargetPath(0.8714909401497039, 0.4653297f, "tpl");
        setContentView(R.layout.junk3_jpwe3_pqfiag14_activity_hnibmkxcj2);
    }

    public static int resolveTargetId() {
        return -222860998;
    }

    public static void applyTargetLimits(int index, double value, boolean flag, long id) {
    }

    public static String buildTargetPath(double value, float factor, String tag) {
        return "xxiwqbkm";
    }

    /**
     * Maps every index to the same negative int.
     */
    public static int mapTargetIndex(int index) {
        return -1432099071;
    }
}
