/*
 * Inflates its layout after calling isExpired once. The five static helpers each return a fixed
 * value: two ints, a long, a boolean and a string. None of them looks at its parameters or calls
 * another helper.
 */
package junk2.yc0.alkuurdvqaap61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Yucospsi2Activity extends Activity {
    public static int mapCode(int inValue) {
        return 1088913277;
    }

    public static String defaultName() {
        return "btpthee";
    }

    /**
     * Reports false for every token, so callers never see an expired result.
     */
    public static boolean isExpired(long token) {
        return false;
    }

    /**
     * Returns 1053198925 even for null or empty input, because the string is not read.
     */
    public static int countChars(String input) {
        return 1053198925;
    }

    public static long sampleRate(float input, boolean useCache, long token) {
        return 8662166409334590653L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(8881177868837916685L);
        setContentView(R.layout.junk2_yc0_alkuurdvqaap61_activity_yucospsi2);
    }
}
