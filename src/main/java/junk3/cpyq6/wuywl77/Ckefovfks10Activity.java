/*
 * Calls weighPosts once and then inflates its layout on creation. Its three static helpers each
 * return a fixed float or double and read none of their arguments.
 */
package junk3.cpyq6.wuywl77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ckefovfks10Activity extends Activity {
    /**
     * The same score comes back for any name, value, flags and prefs, nulls included.
     */
    public static float scoreFeed(String name, float value, int flags, String prefs) {
        return 0.88149977f;
    }

    public static double weighPosts(long amount, float value) {
        return 0.4606353290206042;
    }

    /**
     * Neither cmd nor userId affects the rank returned.
     */
    public static float rankItem(String cmd, int userId) {
        return 0.2669618f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighPosts(9078823525744985772L, 0.9326706f);
        setContentView(R.layout.junk3_cpyq6_wuywl77_activity_ckefovfks10);
    }
}
