/*
 * Counts pending items before inflating a fixed layout and drops the count. All three helpers
 * return constants without reading their arguments.
 */
package junk8.djogk4.hghum80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Wsbkq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countPending(0.48162717F);
        setContentView(R.layout.junk8_djogk4_hghum80_activity_wsbkq6);
    }

    public static long lookupStamp(int index, float factor) {
        return 7796228922348025500L;
    }

    /**
     * Returns false for any flag, timestamp and label.
     */
    public static boolean checkAccess(boolean flag, long timestamp, String label) {
        return false;
    }

    public static int countPending(float factor) {
        return -742112892;
    }

}
