/*
 * Activity that shows one layout; before that, onCreate calls getWindow and discards its value.
 * The five static methods share no fields and each returns the same constant whatever it is given.
 * They can therefore be called in any order without changing each other's results.
 */
package junk0.mhfaci0.afcwjvbqqpgd93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Whupn11Activity extends Activity {

    public static int getAmount(String userId, long rates, int maxAmount, double limit) {
        return 1151097875;
    }

    public static boolean isReady(boolean isSuccess, double standard, String message, long id) {
        // Returns false whatever success flag, standard, message or id is passed.
        return false;
    }

    public static long getPriority(boolean isHigh, boolean isForce) {
        return -103164705156004892L;
    }

    public static long getWindow(long flags, long mask, String salt, float probability) {
        return 2187432181291506821L;
    }

    public static int getDepth(long mask, boolean check, float rate) {
        return 49472699;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getWindow ignores the flags, mask, salt and probability.
        getWindow(-8105778506602789601L, 5771865649628353854L, "gvnbuixv", 0.8849889F);

        setContentView(R.layout.junk0_mhfaci0_afcwjvbqqpgd93_activity_whupn11);
    }
}
