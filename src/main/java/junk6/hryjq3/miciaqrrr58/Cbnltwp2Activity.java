/*
 * Activity that inflates its layout first and only afterwards calls defaultTitle, whose fixed
 * string result is dropped.
 */
package junk6.hryjq3.miciaqrrr58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Cbnltwp2Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_hryjq3_miciaqrrr58_activity_cbnltwp2);
        defaultTitle();
    }
    /**
     * Returns a fixed string regardless of the float.
     */
    public static String formatCode(float f) { return "ublyqsgpq"; }
    public static String defaultTitle() { return "xbkem"; }
}
