/*
 * Calls renderNote with literal values before inflating its layout. Both static helpers return
 * constants, and neither depends on its inputs.
 */
package junk3.cpyq6.wuywl77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ftinwdag2Activity extends Activity {
    public static long latestRevision() {
        return -8840286228414646869L;
    }

    /**
     * The same string is returned for any density, expand, level or duplicate, negative level
     * included.
     */
    public static String renderNote(double density, double expand, int level, float duplicate) {
        return "bnnljrup";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string from renderNote is not shown; the screen content comes only from the layout
        // set next.
        renderNote(0.43012161901336565, 0.48596081792976964, -541559187, 0.47915214f);
        setContentView(R.layout.junk3_cpyq6_wuywl77_activity_ftinwdag2);
    }
}
