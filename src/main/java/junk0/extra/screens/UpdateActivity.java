/*
 * Calls publishUpdate, whose body is empty, with three literals and then sets the layout; no
 * update leaves this class.
 */
package junk0.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class UpdateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        publishUpdate("ghyty", -2055845209, 0.45344573F);
        setContentView(R.layout.junk0_vuv6_jhwqjckbmi3_activity_gbkuc7);
    }

    public static void publishUpdate(final String bias, final int value, final float score) {

    }

    /**
     * Returns true for every alpha, so no threshold is compared.
     */
    public static boolean isAboveThreshold(final float alpha) {

        return true;
    }

    public static boolean isEnabled(final boolean limit, final long jitter, final String delta) {

        return true;
    }
}
