/*
 * Inflates a single layout, then calls computeStamp and ignores the constant it returns; logEvent
 * has an empty body, so nothing is recorded anywhere.
 */
package junk4.pfmsvn7.qvvxvfjrfbc65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Opaiblqe4Activity extends Activity {

    /**
     * Neither userId nor retry changes the result.
     */
    public static long computeStamp(long userId, boolean retry) {
        return 2360604122874536127L;
    }

    public static void logEvent(String tag, int code, float message) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_pfmsvn7_qvvxvfjrfbc65_activity_opaiblqe4);
        computeStamp(2647625753272421257L, true);
    }
}
