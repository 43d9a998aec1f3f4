/*
 * Sets its layout and then calls a constant angle getter whose result is unused.
 */
package junk0.mhfaci0.afcwjvbqqpgd93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Xwwmlr8Activity extends Activity {

    /**
     * The rotation flag is ignored: true and false give the same double.
     */
    public static double getAngle(boolean isRotated) {
        return 0.6361379403142808;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_mhfaci0_afcwjvbqqpgd93_activity_xwwmlr8);
        getAngle(true);
    }
}
