/*
 * Reads a gain constant and then inflates one layout when the activity is created; the gain is not
 * stored.
 */
package junk5.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class PageTenActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readGain();
        setContentView(R.layout.junk5_syvqtb2_jptyhqudr107_activity_dfwql10);
    }

    public static float readGain() {
        return 0.16716164F;
    }

}
