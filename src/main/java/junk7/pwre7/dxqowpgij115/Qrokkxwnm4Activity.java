/*
 * Calls logEntry before inflating the layout. logEntry and handleIndex have empty bodies, so
 * nothing is recorded; the remaining static methods return fixed literals whatever the ratio,
 * stamp or flag.
 */
package junk7.pwre7.dxqowpgij115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qrokkxwnm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logEntry(676724639, "hwqsgitq" , -1972928293, 0.9784147226239495d);
        setContentView(R.layout.junk7_pwre7_dxqowpgij115_activity_qrokkxwnm4);

    }

    /**
     * The count is a fixed negative int, not derived from the ratio or stamp.
     */
    public static int countItems(float ratio,long stamp) {
        return -231162574;
    }

    public static float getThreshold(boolean flag) {
        return 0.03380406f;
    }

    public static void handleIndex(int index) {

    }

    public static void logEntry(int first,String text,int second,double amount) {

    }

    public static long sumWeights(float ratio,long stamp) {
        return 614464391463490533L;
    }
}
