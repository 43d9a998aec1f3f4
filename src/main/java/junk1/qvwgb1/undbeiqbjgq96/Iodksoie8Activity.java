/*
 * Inflates its layout, then calls an empty theme method with a fixed alpha and colour.
 */
package junk1.qvwgb1.undbeiqbjgq96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Iodksoie8Activity extends Activity {

    /**
     * Empty body that does no alpha clamping or colour parsing, so out-of-range values pass
     * without effect.
     */
    public static void applyTheme(float alpha, int color) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qvwgb1_undbeiqbjgq96_activity_iodksoie8);
        applyTheme(0.13458669f, 1002927099);
    }

}
