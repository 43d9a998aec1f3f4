/*
 * On creation it calls buildKey with fixed arguments, then sets its layout; buildKey, computeHash,
 * computeLimit and getOffset each return one constant for any input, and applySettings has an
 * empty body, so no state is shared.
 */
package junk2.ah0.emmqkxwyhs47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ktxhl8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result depends on none of these arguments, so no overflow or range rule applies to
        // them.
        buildKey(-1821207751, -321468973889764967L, 1652362479, -3143990139836237702L);
        setContentView(R.layout.junk2_ah0_emmqkxwyhs47_activity_ktxhl8);
    }

    /**
     * Has an empty body, so a call has no effect for any arguments, null text included.
     */
    public static void applySettings(int count, float scale, boolean flag, String text) {}

    public static int computeHash(double value, double otherValue) {
        return -854231154;
    }

    public static String buildKey(int count, long seed, int otherCount, long otherSeed) {
        return "lwyrce";
    }

    public static int computeLimit(float scale, long seed) {
        return -1548975785;
    }

    public static int getOffset(int count) {
        return 1939751184;
    }
}
