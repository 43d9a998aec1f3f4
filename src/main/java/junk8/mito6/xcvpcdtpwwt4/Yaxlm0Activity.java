/*
 * Displays one layout after calling combineScores, which ignores its float, double and two string
 * arguments and returns a fixed float.
 */
package junk8.mito6.xcvpcdtpwwt4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Yaxlm0Activity extends Activity {
    

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The argument values here make no difference to the result.
        combineScores(0.43348104F, 0.4059812097385661, "oipucfs", "ajywoohhm");

        setContentView(R.layout.junk8_mito6_xcvpcdtpwwt4_activity_yaxlm0);

    }
    public static float combineScores(float limit, double delta, String label, String payload) { return 0.04970163F; }
}
