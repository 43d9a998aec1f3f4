/*
 * Calls albumWeight with a literal flag, string, double and token, then inflates its layout. The
 * helper returns one float whatever it is given.
 */
package junk3.cpyq6.wuywl77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Euwwdnrg9Activity extends Activity {
    /**
     * The url may be null or empty; the result stays 0.44876325f because no argument is read.
     */
    public static float albumWeight(boolean duplicate, String url, double input, long token) {
        return 0.44876325f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        albumWeight(false, "erkaloeal", 0.8489401198163578, -9006035516546784775L);
        setContentView(R.layout.junk3_cpyq6_wuywl77_activity_euwwdnrg9);
    }
}
