/*
 * Inflates the layout, then calls a parameterless getter whose constant float is unused.
 */
package junk0.nfibc0.vuedev60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Uvihnd7Activity extends Activity {

    /**
     * Returns the same value on every call. No field backs it.
     */
    public static float getBase()  {
        return 0.33299655F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_nfibc0_vuedev60_activity_uvihnd7);
        getBase();
    }
}
