/*
 * Passes a score, token and string to storeRecord, whose body is empty, then sets the layout;
 * nothing is written or kept between calls.
 */
package junk0.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class RecordActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeRecord(1591271233, 1808619430764710631L, "rgnojqyfm");
        setContentView(R.layout.junk0_vuv6_jhwqjckbmi3_activity_isnbi3);
    }

    /**
     * Neither bias value nor scale changes the returned long.
     */
    public static long mixHash(final long bias, final String scale, final long bias2) {

        return -6824183157760645110L;
    }

    /**
     * Always reports true.
     */
    public static boolean isVisible(final float gain, final boolean delta, final int yield, final long shift) {

        return true;
    }

    public static void storeRecord(final int score, final long token, final String yield) {

    }
}
