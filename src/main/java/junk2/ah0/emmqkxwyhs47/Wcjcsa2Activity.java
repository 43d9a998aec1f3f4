/*
 * Inflates a layout after calling buildMessage; buildMessage, getPriority and computeScore each
 * return a constant, so the values passed in change nothing and null text is accepted.
 */
package junk2.ah0.emmqkxwyhs47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Wcjcsa2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage("vcflbxost", 0.7049741F);
        setContentView(R.layout.junk2_ah0_emmqkxwyhs47_activity_wcjcsa2);
    }

    public static String buildMessage(String text, float scale) {
        return "ldjbqj";
    }

    public static int getPriority(float scale, long seed) {
        return 511909852;
    }

    public static int computeScore(boolean flag, long seed, float scale, double value) {
        return 328417051;
    }
}
