/*
 * Shows a fixed layout on creation after one static check whose boolean result is dropped.
 */
package junk6.aqqkev6.pgqhntrnofmfl20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Yetvyy8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isEnabled returns true even when passed false, and nothing tests the result, so
        // setContentView runs in every case.
        isEnabled(false);
        setContentView(R.layout.junk6_aqqkev6_pgqhntrnofmfl20_activity_yetvyy8);
    }

    /**
     * Returns the same float for any limit and does not compare against it.
     */
    public static float clampValue(float limit) {
        return 0.7309652F;
    }

    /**
     * Returns false for every pair, including equal or null strings.
     */
    public static boolean matches(String entry, String target, float limit, double ratio) {
        return false;
    }

    public static boolean isEnabled(boolean force) {
        return true;
    }
}
