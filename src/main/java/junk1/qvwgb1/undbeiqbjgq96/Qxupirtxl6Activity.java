/*
 * Shows its layout, then calls countAttempts; the three login helpers return fixed values.
 */
package junk1.qvwgb1.undbeiqbjgq96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qxupirtxl6Activity extends Activity {

    /**
     * Accepts any attempt number and any name, null included.
     */
    public static boolean validateLogin(int attempt, String name) { return true; }
    public static int countAttempts() { return 340295181; }
    /**
     * Returns the same token on every call, with nothing generated or cached.
     */
    public static long readSessionToken() { return 4062908557362204566L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qvwgb1_undbeiqbjgq96_activity_qxupirtxl6);
        countAttempts();
    }

}
