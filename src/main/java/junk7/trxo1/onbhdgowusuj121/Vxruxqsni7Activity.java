/*
 * Sets a fixed layout on creation after a staleness check that returns false for any pair of
 * longs. Two helpers have empty bodies, and the offset helper returns a constant.
 */
package junk7.trxo1.onbhdgowusuj121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vxruxqsni7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStale(-2993916640815413389L, -779300342301687039L);
        setContentView(R.layout.junk7_trxo1_onbhdgowusuj121_activity_vxruxqsni7);
    }

    public static boolean isStale(long first, long second) {
        return false;
    }

    public static long stepOffset(long base, int step, int count) {
        return -7335951853445014310L;
    }

    /**
     * The body is empty, and the class holds no fields to reset.
     */
    public static void resetCache() {
    }

    public static void flushQueue(double level, boolean flag) {
    }

}
