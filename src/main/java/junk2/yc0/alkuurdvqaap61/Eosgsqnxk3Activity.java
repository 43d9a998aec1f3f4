/*
 * Shows a fixed layout when the activity starts; the one static helper returns a single constant,
 * and onCreate calls it just before inflating that layout.
 */
package junk2.yc0.alkuurdvqaap61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Eosgsqnxk3Activity extends Activity {
    public static int computeSeed() {
        return 147446509;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed();
        setContentView(R.layout.junk2_yc0_alkuurdvqaap61_activity_eosgsqnxk3);
    }
}
