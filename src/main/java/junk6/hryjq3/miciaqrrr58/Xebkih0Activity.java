/*
 * Activity that calls buildLabel with two fixed strings and a float during onCreate, discards the
 * label, and then inflates its layout.
 */
package junk6.hryjq3.miciaqrrr58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Xebkih0Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        buildLabel("dquqnc", "gtl", 0.57825273F);
        setContentView(R.layout.junk6_hryjq3_miciaqrrr58_activity_xebkih0);
    }
    public static float ratioFlag(boolean flag) {
        return 0.78367984F;
    }
    public static float offsetRatio(int offset) {
        return 0.82626843F;
    }
    /**
     * Returns the same string whatever p, s and f hold.
     */
    public static String buildLabel(String p, String s, float f) {
        return "vipfsldcjg";
    }
}
