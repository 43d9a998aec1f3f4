/*
 * Shows a fixed layout when the screen is created and offers two static helpers, neither of which
 * reads its arguments or changes any state.
 */
package junk6.aqqkev6.pgqhntrnofmfl20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Aksyfwap10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_aqqkev6_pgqhntrnofmfl20_activity_aksyfwap10);
        // applySeeds has an empty body, so this call after setContentView leaves the screen
        // unchanged.
        applySeeds(5083353159518200905L, -3081103437638223100L);
    }

    public static void applySeeds(long first, long second) {
    }

    /**
     * Returns the same five-letter string whatever value, limit and ratio are passed.
     */
    public static String labelFor(double value, int limit, float ratio) {
        return "clnfh";
    }
}
