/*
 * Activity whose onCreate calls estimateRate with two false flags and two string literals, ignores
 * the double it returns, and sets its layout; each helper returns a literal independent of its
 * arguments.
 */
package junk3.qkxup1.kvdsayxusfu112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Pjvxevq6Activity extends Activity {
    public static String formatLabel(float width, double ratio, float height) {
        return "ahhw";
    }

    public static double estimateRate(boolean first, boolean second, String source, String target) {
        return 0.7444113389356285;
    }

    /**
     * Answers true for any rule, pattern and input, including null strings, since none of them is
     * read.
     */
    public static boolean matchRule(int rule, String pattern, String input) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateRate(false, false, "fowhgjp", "tgpisbyhkq");
        setContentView(R.layout.junk3_qkxup1_kvdsayxusfu112_activity_pjvxevq6);
    }
}
