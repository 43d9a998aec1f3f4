/*
 * Calls hashPair with two literal strings and then inflates its layout. Both static helpers ignore
 * their arguments and return constants.
 */
package junk2.yc0.alkuurdvqaap61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ousyxqjd0Activity extends Activity {
    public static double calcFactor(float scale, float offset, boolean useBias) {
        return 0.05555777923447014;
    }

    /**
     * Gives the same long for any pair of strings, nulls included, because neither parameter is
     * dereferenced.
     */
    public static long hashPair(String left, String right) {
        return -431160518126736084L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashPair("vuitxbq", "afckdmjh");
        setContentView(R.layout.junk2_yc0_alkuurdvqaap61_activity_ousyxqjd0);
    }
}
