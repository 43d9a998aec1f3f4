/*
 * Inflates one fixed layout on creation after an empty refresh call. The other static helper
 * returns a constant string for any arguments, and neither one keeps state.
 */
package junk8.yvt5.vchkgfasdh21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Dpsipniaw4Activity extends Activity {
    public static String makeSummary(int cfg, String remainder, boolean progress, boolean totals) {
        return "pnjlhb";
    }

    public static void refreshView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshView();
        setContentView(R.layout.junk8_yvt5_vchkgfasdh21_activity_dpsipniaw4);
    }
}
