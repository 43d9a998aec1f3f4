/*
 * Inflates a layout after a count lookup whose result is unused. setRange does nothing, and
 * getMass returns one fixed long.
 */
package junk0.mhfaci0.afcwjvbqqpgd93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rrckuoh2Activity extends Activity {

    public static void setRange(int row, String column, long rowH, long columnW) {

    }

    public static int getCount(String item, float distance, double rate) {
        // Returns a negative constant for every item, distance and rate, so callers must not
        // assume the count is non-negative.
        return -1766704384;
    }

    public static long getMass(long oldOffset, double angle) {
        return -4554414022785012585L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount("ssyyf", 0.68455684F, 0.23444411014888533);

        setContentView(R.layout.junk0_mhfaci0_afcwjvbqqpgd93_activity_rrckuoh2);
    }
}
