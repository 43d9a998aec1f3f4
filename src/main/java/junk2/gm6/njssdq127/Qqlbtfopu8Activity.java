/*
 * Screen that only inflates its layout; computeKey is a separate static helper that returns a
 * constant.
 */
package junk2.gm6.njssdq127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qqlbtfopu8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_gm6_njssdq127_activity_qqlbtfopu8);
    }
    /**
     * Neither ratio nor input is read.
     */
    public static long computeKey(int ratio, String input) {
        return 1425833221517098310L;
    }
}
