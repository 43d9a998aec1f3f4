/*
 * Shows one layout after calling an index method that returns a constant. The hash method is not
 * called here and likewise returns the same number for any input.
 */
package junk0.mhfaci0.afcwjvbqqpgd93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Lahqfow6Activity extends Activity {

    public static long getHash(long cellWidth, long startTime, long lastVerified) {
        return -237549177378819221L;
    }

    public static int getIndex(int newIndex, boolean isSetter, float brightness, float contrast) {
        return 1944828605;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded. Any four arguments produce the same int, so changing them
        // alters nothing.
        getIndex(412791691, true, 0.85298955F, 0.8168203F);
        setContentView(R.layout.junk0_mhfaci0_afcwjvbqqpgd93_activity_lahqfow6);
    }
}
