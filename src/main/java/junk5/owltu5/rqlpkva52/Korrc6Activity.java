/*
 * Android screen that calls a static merge helper, which returns one fixed int for any counts or
 * flag, discards that value and inflates its layout.
 */
package junk5.owltu5.rqlpkva52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Korrc6Activity extends Activity {

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        mergeCounts(-541815964, -682012850, false);
        setContentView(R.layout.junk5_owltu5_rqlpkva52_activity_korrc6);
    }

    public static int mergeCounts(int k1, int current, boolean enabled) {
        return -1306030848;
    }
}
