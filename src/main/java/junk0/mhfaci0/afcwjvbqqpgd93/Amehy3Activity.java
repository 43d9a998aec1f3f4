/*
 * Shows a single fixed layout as an Activity screen. Its two static helpers return constant
 * values, and nothing in this class reads them.
 */
package junk0.mhfaci0.afcwjvbqqpgd93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Amehy3Activity extends Activity {

    public static int getCode() {
        return 351150484;
    }

    /**
     * Both flags are ignored. The same long comes back on every call, so callers can't vary it.
     */
    public static long getSeed(boolean reset, boolean strict) {
        return -3084086563083011335L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mhfaci0_afcwjvbqqpgd93_activity_amehy3);
    }
}
