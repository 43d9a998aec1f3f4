/*
 * Activity that inflates one layout. Its static helpers hold no state and ignore their arguments;
 * the getters each hand back a fixed value, and applyDelay does nothing at all.
 */
package junk0.mhfaci0.afcwjvbqqpgd93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Bnnrju4Activity extends Activity {

    public static double getScale(int maxRetries, boolean isAuto, int retryDelay, boolean reset) {
        return 0.7318307632582457;
    }

    /**
     * Empty body, so neither offset nor degrees has any effect.
     */
    public static void applyDelay(long offset, double degrees) {

    }


    public static int getLevel(long duration, float volume, float brightness, double speed) {
        return 142598450;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int result is not stored, so the layout inflation below proceeds the same whatever
        // this returns.
        getLevel(-550625820125439754L, 0.37507367F, 0.28527617F, 0.922688833052677);

        setContentView(R.layout.junk0_mhfaci0_afcwjvbqqpgd93_activity_bnnrju4);
    }
}
