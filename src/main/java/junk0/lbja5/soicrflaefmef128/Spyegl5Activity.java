/*
 * Shows one fixed layout on creation without calling either static helper; getHint and
 * getDurationMillis each return a fixed value.
 */
package junk0.lbja5.soicrflaefmef128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Spyegl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lbja5_soicrflaefmef128_activity_spyegl5);
    }

    public static String getHint() {
        return "ivhyunyuw";
    }

    /**
     * Gives the same duration for any multiplier, including zero or negative.
     */
    public static long getDurationMillis(float multiplier) {
        return 896685699565220206L;
    }

}
