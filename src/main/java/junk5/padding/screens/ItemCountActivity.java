/*
 * Calls countItems, discards the constant it returns, and then sets a fixed layout.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class ItemCountActivity extends Activity {
    /**
     * No items are counted; value and enabled are never read.
     */
    public static int countItems(long value, boolean enabled) {
        return 1537235946;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(-5481270254338160430L, false);
        setContentView(R.layout.junk5_luxt3_femgqluw140_activity_hjeuhgu0);
    }
}
