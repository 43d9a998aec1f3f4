/*
 * Calls scaleToLong before inflating its layout; both static methods return fixed literals, and
 * the ratio argument never affects the returned long.
 */
package junk7.prq9.kiuemnx29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Utvgoxi4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleToLong(0.9924675f);
        setContentView(R.layout.junk7_prq9_kiuemnx29_activity_utvgoxi4);

    }

    public static String getLabelText() {
        return "gkxnrmw";
    }

    public static long scaleToLong(float ratio) {
        return 1410111906240231605L;
    }
}
