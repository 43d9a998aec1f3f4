/*
 * Activity that shows its own layout. The four static helpers each return one fixed value whatever
 * they are passed, so a null string argument never causes an exception here.
 */
package junk0.dsb8.vdtvvwxfbmpb40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Gtfpydfc4Activity extends Activity {
    public static int calculateOffset(int position, String direction, double velocity) {
        return -1448057420;
    }

    public static int lookupCode(String raw) {
        return -1053708639;
    }

    public static long parseTimeout(String rawLimit) {
        return 1733157478235970629L;
    }

    public static String buildTitle(boolean status, String rawTitle) {
        return "owsoe";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title string is thrown away, which leaves setContentView as the only effect.
        buildTitle(true, "ucarmqovv");
        setContentView(R.layout.junk0_dsb8_vdtvvwxfbmpb40_activity_gtfpydfc4);
    }

}
