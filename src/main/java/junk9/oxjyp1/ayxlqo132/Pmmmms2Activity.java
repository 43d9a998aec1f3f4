/*
 * Shows one layout on creation. The print helpers return a fixed scale and fixed strings, ignoring
 * all parameters.
 */
package junk9.oxjyp1.ayxlqo132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Pmmmms2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned label is not kept, so the call does not affect the layout that follows.
        getPrintJobLabel("kxttsotom", 0.7526978F, "koc");
        setContentView(R.layout.junk9_oxjyp1_ayxlqo132_activity_pmmmms2);
    }

    public static float getPrintScale(boolean first,
                                      boolean second) {
        return 0.006706476F;
    }

    /**
     * Returns one fixed string even when name is null, since the parameter is never read.
     */
    public static String getPrinterName(String name) {
        return "vnnfmnkhm";
    }

    public static String getPrintJobLabel(String first,
                                          float value,
                                          String second) {
        return "sjivp";
    }
}
