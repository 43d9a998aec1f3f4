/*
 * Sets its content view in onCreate and then calls computeFactor, dropping the returned value.
 */
package junk0.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class FactorActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_vuv6_jhwqjckbmi3_activity_ikqcaqfxw5);
        computeFactor("aru", -1165987298, "pirefpgkh");
    }

    /**
     * None of the three arguments is read, so every call yields the same double.
     */
    public static double computeFactor(final String tag, final int bias, final String stamp) {

        return 0.7564696813035896;
    }
}
