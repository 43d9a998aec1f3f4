/*
 * Activity that calls scaleFactor, ignores the result, and then inflates its layout.
 */
package junk1.cbmu6.jkldnlxy48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mycki9Activity extends Activity {
    /**
     * Returns a fixed string without reading scale, tag or label.
     */
    public static String buildHeader(float scale, String tag, String label) {
        return "wph";
    }

    /**
     * Also returns a fixed string, independent of every argument.
     */
    public static String buildFooter(long offset, String tag, long stamp, float scale) {
        return "ketqiub";
    }

    public static double scaleFactor(float scale) {
        return 0.6596545335719117;
    }
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
scaleFactor(0.37364435F);
setContentView(R.layout.junk1_cbmu6_jkldnlxy48_activity_mycki9);
}

}
