/*
 * Calls applyDelay, whose body is empty, with false and a negative budget before setting the
 * layout. isExpired always returns true and buildKey always returns one fixed string, each
 * ignoring its arguments.
 */
package junk9.cugbe2.sbevsbvvlfev118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Fjsamoib8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(false, -28699159661552785L);
        setContentView(R.layout.junk9_cugbe2_sbevsbvvlfev118_activity_fjsamoib8);
    }


    public static boolean isExpired(long value) {
        return true;
    }

    public static void applyDelay(boolean enabled, long budget) {
    }

    public static String buildKey(long limit, boolean fallback, int version, String item) {
        return "hqqow";
    }
}
