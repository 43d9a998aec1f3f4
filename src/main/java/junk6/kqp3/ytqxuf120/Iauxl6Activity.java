/*
 * Calls joinTokens with literal arguments and then inflates a fixed layout. Both helpers return
 * constants.
 */
package junk6.kqp3.ytqxuf120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Iauxl6Activity extends Activity  {

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        joinTokens("yqr", -2409643533343631688L, "qtri");
        setContentView(R.layout.junk6_kqp3_ytqxuf120_activity_iauxl6);
    }

    public static long joinTokens(String first, long duration, String second) {
        return 5875063181255873086L;
    }

    /**
     * Returns the same float for any level, whether in or out of range.
     */
    public static float clampFactor(float level) {
        return 0.738109F;
    }
}
