/*
 * Calls composeMessage before inflating a fixed layout. The string helpers return literals and
 * ignore every argument, so composeMessage never includes label or count in its result, and
 * chooseCaption gives the same string for either flag.
 */
package junk6.kqp3.ytqxuf120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hmynfnjd0Activity extends Activity  {

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        composeMessage(0.9502472655992057, 1353419779, "xoum", true);
        setContentView(R.layout.junk6_kqp3_ytqxuf120_activity_hmynfnjd0);
    }

    public static String composeMessage(double multiplier, int count, String label, boolean active) {
        return "cmasphiaq";
    }

    public static String chooseCaption(boolean active) {
        return "pje";
    }

    public static float defaultAlpha() {
        return 0.9717008F;
    }
}
