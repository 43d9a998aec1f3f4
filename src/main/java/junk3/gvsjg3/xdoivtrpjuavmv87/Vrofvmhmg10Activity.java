/*
 * Creates the activity and sets its layout after calling computeScore with literal strings and
 * discarding the float result.
 */
package junk3.gvsjg3.xdoivtrpjuavmv87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vrofvmhmg10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore("dkg", "ujugjxp", 0.35399222f, false);
        setContentView(R.layout.junk3_gvsjg3_xdoivtrpjuavmv87_activity_vrofvmhmg10);
    }

    /**
     * None of the two strings, ratio or flag is read; the same float comes back, and null strings
     * do not throw.
     */
    public static float computeScore(String first, String second, float ratio, boolean flag) {
        return 0.011742532f;
    }

    /**
     * Empty body; count has no effect.
     */
    public static void notifyProgress(int count) {
    }


}
