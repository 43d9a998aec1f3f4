/*
 * Screen that calls a no-op mode setter and then shows its layout.
 */
package junk0.mhfaci0.afcwjvbqqpgd93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Cufgiqhcw7Activity extends Activity {

    /**
     * The body is empty: the mode and auto flag are not kept anywhere, so later code can't read
     * them back.
     */
    public static void setMode(int newMode, boolean isAuto) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMode(-631389951, true);

        setContentView(R.layout.junk0_mhfaci0_afcwjvbqqpgd93_activity_cufgiqhcw7);
    }
}
