/*
 * Activity that calls a fixed-width getter and then inflates its layout.
 */
package junk0.mhfaci0.afcwjvbqqpgd93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Yxjxkbrhx10Activity extends Activity {

    /**
     * Returns the same float whether isAdded is true or false. No field is read or written.
     */
    public static float getWidth(boolean isAdded) {
        return 0.9740569F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWidth(true);

        setContentView(R.layout.junk0_mhfaci0_afcwjvbqqpgd93_activity_yxjxkbrhx10);
    }
}
