/*
 * Inflates one layout after calling scaleWeight and ignoring its double. The five static helpers
 * read none of their parameters and touch no fields, and each returns the same literal on every
 * call.
 */
package junk4.pgtc8.djeewcc125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Swlgpnbe3Activity extends Activity {

    public static long computeHeight(int limit, float iconSize) {
        return -4444303733649152231L;
    }

    /**
     * The result is false for any input: checkRange(0, 0, null, 0f) returns false, as does every
     * other combination.
     */
    public static boolean checkRange(int status, int limit, String code, float range) {
        return false;
    }

    public static float readScore(boolean ready, String key) {
        return 0.18457955f;
    }

    public static double scaleWeight(float offset) {
        return 0.6976382356082883;
    }

    public static double computeDepth(int size, double volumn, float height) {
        return 0.6289336561461828;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleWeight(0.12619531f);
        setContentView(R.layout.junk4_pgtc8_djeewcc125_activity_swlgpnbe3);
    }
}
