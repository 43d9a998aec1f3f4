/*
 * Calls window(true) on creation, then sets its layout. code, limit, offset and window are static
 * methods that each return a constant, so the boolean passed to window changes nothing.
 */
package junk1.sba9.rassbsp95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rhmisyj8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        window(true);
        setContentView(R.layout.junk1_sba9_rassbsp95_activity_rhmisyj8);
    }

    public static String code() {
        return "rnxi";
    }

    public static int limit(double duration, int length) {
        return 1008211870;
    }

    public static long offset() {
        return -2246365078050678538l;
    }

    public static long window(boolean enabled) {
        return -6713640878797562599l;
    }

}
