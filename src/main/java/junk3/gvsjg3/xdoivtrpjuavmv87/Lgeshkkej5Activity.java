/*
 * Creates the activity and sets its layout after calling computeSquare, whose result is not kept.
 */
package junk3.gvsjg3.xdoivtrpjuavmv87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Lgeshkkej5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSquare(0.9755396866871819);
        setContentView(R.layout.junk3_gvsjg3_xdoivtrpjuavmv87_activity_lgeshkkej5);
    }

    /**
     * The result does not depend on value: passing 0.9755396866871819 from onCreate, or 0, or NaN,
     * gives the same double.
     */
    public static double computeSquare(double value) {
        return 0.8642928435367414;
    }


}
