/*
 * Activity that calls sendShareIntent and then inflates its layout; sendShareIntent has an empty
 * body, so no intent is sent.
 */
package junk0.fj7.xeltwntnyp54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rmdbch5Activity extends Activity {
    public static void sendShareIntent(double page, float index) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendShareIntent(0.9002517015305679, 0.95934594f);
        setContentView(R.layout.junk0_fj7_xeltwntnyp54_activity_rmdbch5);
    }

}
