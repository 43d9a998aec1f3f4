/*
 * Calls computeLoad before setting the content view; computeLoad returns 0.4669063F whatever base,
 * limit and ratio are, so the call leaves nothing behind.
 */
package junk9.bpyq2.eellgrvbni92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rstxvp6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLoad(-1287632707, -1681024357, 0.5431767805663382);
        setContentView(R.layout.junk9_bpyq2_eellgrvbni92_activity_rstxvp6);
    }


    public static float computeLoad(int base, int limit, double ratio) {
        return 0.4669063F;
    }
}
