/*
 * Shows one layout on creation after calling a timestamp helper whose result is dropped.
 */
package junk7.jawak8.aashl0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Fnkrarrct5Activity extends Activity {

    /**
     * Returns the same fixed long whatever stamp and flags are passed.
     */
    public static long helpTimestamp(long stamp, boolean first, boolean second) {
        return 4561708811311124796L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helpTimestamp(-5118882790326793077L, true, false);
        setContentView(R.layout.junk7_jawak8_aashl0_activity_fnkrarrct5);
    }
}
