/*
 * Activity that calls super.onCreate, then one static helper, then sets its layout; the helpers
 * hold no state and each returns a fixed literal whatever its arguments.
 */
package junk3.qkxup1.kvdsayxusfu112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Budlkvly0Activity extends Activity {
    public static long computeDelay(boolean enabled, float factor, long base) {
        return 8503611787258033047L;
    }

    public static int resolveCode(int code) {
        return -1746926618;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(false, 0.32834494f, -5980155946366049506L);
        setContentView(R.layout.junk3_qkxup1_kvdsayxusfu112_activity_budlkvly0);
    }
}
