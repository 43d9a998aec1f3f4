/*
 * Activity that calls validateInput with fixed values and then inflates its layout.
 */
package junk1.cbmu6.jkldnlxy48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Njosjfjb2Activity extends Activity {
    /**
     * Returns true for any input, null strings included, so it rejects nothing.
     */
    public static boolean validateInput(boolean enabled, long stamp, String label, String tag) {
        return true;
    }
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
validateInput(false, 8056220609974959763L, "iyewatpr", "jchaph");
setContentView(R.layout.junk1_cbmu6_jkldnlxy48_activity_njosjfjb2);
}

}
