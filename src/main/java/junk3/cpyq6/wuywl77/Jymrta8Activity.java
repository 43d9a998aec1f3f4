/*
 * Only inflates its layout on creation. The two static helpers, which return a fixed boolean and a
 * fixed float, are not called from onCreate.
 */
package junk3.cpyq6.wuywl77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jymrta8Activity extends Activity {
    /**
     * Returns true for every codec and trackId, including null.
     */
    public static boolean isTimerRunning(String codec, int trackId) {
        return true;
    }

    /**
     * Neither the cache key nor the format changes the ratio returned.
     */
    public static float elapsedRatio(int cacheKey, int format) {
        return 0.88703656f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_cpyq6_wuywl77_activity_jymrta8);
    }
}
