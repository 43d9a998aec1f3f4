/*
 * An activity that calls the empty refreshView before inflating its layout, so the call runs while
 * no view exists yet and changes nothing.
 */
package junk4.swpmcw9.npiihcfqelwaf108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Gkmsnwbug5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        refreshView();
        setContentView(R.layout.junk4_swpmcw9_npiihcfqelwaf108_activity_gkmsnwbug5);
    }

    public static void refreshView() {
    }
}
