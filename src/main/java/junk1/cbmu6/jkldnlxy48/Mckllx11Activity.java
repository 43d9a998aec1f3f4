/*
 * Activity that calls isActive, which always returns true, and then inflates its layout.
 */
package junk1.cbmu6.jkldnlxy48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mckllx11Activity extends Activity {
    public static boolean isActive() {
        return true;
    }
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isActive();
setContentView(R.layout.junk1_cbmu6_jkldnlxy48_activity_mckllx11);
}

}
