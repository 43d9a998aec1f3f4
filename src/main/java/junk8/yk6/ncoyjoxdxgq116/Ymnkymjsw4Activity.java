/*
 * Inflates one fixed layout on creation. The static helpers keep no state and return a constant
 * long or string, or do nothing, whatever arguments they get.
 */
package junk8.yk6.ncoyjoxdxgq116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ymnkymjsw4Activity extends Activity {
    public static long tokenFor(String message, String key, String timeout, int token) {
        return 8650859913984638113L;
    }

    /**
     * Does nothing with the key, so a null or empty key is accepted.
     */
    public static void showMessage(String key) {
    }

    public static String labelFor(double multiplier, long seqId, long timeout) {
        return "xackap";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tokenFor("twfdaeybu", "asnbxxr", "wkhsrfgwd", 1340242505);
        setContentView(R.layout.junk8_yk6_ncoyjoxdxgq116_activity_ymnkymjsw4);
    }
}
