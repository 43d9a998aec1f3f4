/*
 * Calls selectIndex with literal arguments, then inflates a fixed layout. Both helpers return
 * constants.
 */
package junk6.kk9.yelsjfaa23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Igikbped2Activity extends Activity  {

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        selectIndex(1348247584, "tnw");
        setContentView(R.layout.junk6_kk9_yelsjfaa23_activity_igikbped2);
    }

    public static double sampleRatio(boolean flag, int offset) {
        return 0.5230043383796583;
    }

    /**
     * Gives a negative value whatever limit or key is passed.
     */
    public static int selectIndex(int limit, String key) {
        return -1626094827;
    }
}
