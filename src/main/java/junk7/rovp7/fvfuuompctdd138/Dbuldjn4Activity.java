/*
 * Displays one layout as an activity screen. Its static helpers ignore every argument and return
 * constants, so their results never vary with input and no state links them.
 */
package junk7.rovp7.fvfuuompctdd138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Dbuldjn4Activity extends Activity {

    public static boolean isReady() {
        return true;
    }

    public static double weightRatio(double baseValue, int iterations, boolean forceRefresh, int flags) {
        return 0.08922125413748527;
    }

    public static double offsetRate(float ratio, double scale, int steps) {
        return 0.8941623686780586;
    }

    public static int flagCode(boolean inTestMode) {
        return -180718076;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // offsetRate gives the same double for any ratio, scale or step count, so this call leaves
        // the content view set below unchanged.
        offsetRate(0.7867886f, 0.9544686964325853, 1647233745);
        setContentView(R.layout.junk7_rovp7_fvfuuompctdd138_activity_dbuldjn4);
    }
}
