/*
 * Activity that calls rateForIndex, ignores the constant it returns, and then shows its layout.
 */
package junk1.cbmu6.jkldnlxy48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Grojsywvo4Activity extends Activity {
    /**
     * Returns true for any code, including zero and negatives.
     */
    public static boolean isPositive(int code) {
        return true;
    }
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
rateForIndex(677551876);
setContentView(R.layout.junk1_cbmu6_jkldnlxy48_activity_grojsywvo4);
}

public static double rateForIndex(int count) {
        return 0.4327039046614536;
    }

}
