/*
 * Activity that inflates its layout. Each static helper either returns a fixed number or, for
 * notifyUser, returns immediately, and none depends on its arguments or on earlier calls.
 */
package junk7.rovp7.fvfuuompctdd138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Yanwo6Activity extends Activity {

    public static float thresholdFor(boolean enabled, float aValue, long bValue) {
        return 0.4276513f;
    }

    public static double ratioOf(int aValue) {
        return 0.19673589546775216;
    }

    public static void notifyUser(double delayValue, String extra) {
        return;
    }

    public static int totalCount() {
        return 734673509;
    }

    public static float gainFor(int delta) {
        return 0.9959188f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // totalCount takes no input and always yields the same int, so calling it before
        // setContentView has no effect on the view.
        totalCount();
        setContentView(R.layout.junk7_rovp7_fvfuuompctdd138_activity_yanwo6);
    }
}
