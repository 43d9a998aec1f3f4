/*
 * Activity that inflates a single layout. versionTag and decayRate take no arguments and return
 * fixed values, and onCreate calls versionTag before inflating the view.
 */
package junk7.rxe1.qcnmnf129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Kibamfwk11Activity extends Activity {

    public static String versionTag() {
        return "pqjmhmyf";
    }

    public static double decayRate() {
        return 0.14437195355056642;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        versionTag();
        setContentView(R.layout.junk7_rxe1_qcnmnf129_activity_kibamfwk11);
    }
}
