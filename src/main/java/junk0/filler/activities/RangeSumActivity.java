/*
 * An activity that calls one static helper and then shows its layout. Every static method returns
 * a constant whatever its argument, and resetState has an empty body, so no call changes what
 * later calls return.
 */
package junk0.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class RangeSumActivity extends Activity {

    public static double scoreFor(String label, long magnitude)
    {
        return 0.5970876388827596;
    }
    public static void resetState() {}
    public static double baseWeight()
    {
        return 0.37791071757811834;
    }
    public static int countItems()
    {
        return 1338641716;
    }
    public static long sumRange(int source)
    {
        return -86073468923316413L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumRange(-1209298763);

        setContentView(R.layout.junk0_nn3_rxossfuabhgdij70_activity_upqxcjy0);

    }

}
