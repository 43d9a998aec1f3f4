/*
 * Activity that inflates its layout on creation and afterwards calls a static method returning a
 * fixed int; a further static method has an empty body.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Padding1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wqki9_mbpvrtkkstpgc114_activity_eamphnwk1);
        // Runs after setContentView, but the helper touches no views, so the order does not
        // matter.
        fixedInt(0.19450326591772793d, false);
    }

    public static void ignore(int intValue, boolean flag, double doubleValue) {
    }

    public static int fixedInt(double doubleValue, boolean flag) {
        return 456895745;
    }
}
