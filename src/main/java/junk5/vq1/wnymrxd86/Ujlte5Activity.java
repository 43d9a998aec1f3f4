/*
 * Activity that resolves a flag, ignores the float result, and sets its layout.
 */
package junk5.vq1.wnymrxd86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ujlte5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveFlag(true);
        setContentView(R.layout.junk5_vq1_wnymrxd86_activity_ujlte5);
    }
    /**
     * The useHash argument is not read, so true and false give the same result.
     */
    public static float resolveFlag(boolean useHash) {
        return 0.4407676f;
    }
}
