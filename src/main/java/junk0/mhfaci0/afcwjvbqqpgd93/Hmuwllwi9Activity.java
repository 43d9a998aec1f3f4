/*
 * Activity showing a single layout. Its two static lookups return constants and ignore every
 * input, including the salt string.
 */
package junk0.mhfaci0.afcwjvbqqpgd93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hmuwllwi9Activity extends Activity {

    public static long getKey(String salt) {
        return 1535133688924795723L;
    }
    public static double getWeight(int exponent, String input, float base) {
        return 0.9848097489600715;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned key is discarded. The call comes before setContentView and has no side
        // effect.
        getKey("ypkpidnbvh");

        setContentView(R.layout.junk0_mhfaci0_afcwjvbqqpgd93_activity_hmuwllwi9);
    }
}
