/*
 * Activity that only inflates its layout; scoreFor is not called here and returns a fixed float
 * for every a.
 */
package junk1.cbmu6.jkldnlxy48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Stiedr6Activity extends Activity {
    public static float scoreFor(int a) {
        return 0.7793519F;
    }
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_cbmu6_jkldnlxy48_activity_stiedr6);
}

}
