/*
 * Shows a fixed layout on creation after passing a float and a long to a static helper that does
 * nothing with them.
 */
package junk6.aqqkev6.pgqhntrnofmfl20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Kormgi6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pushSample(0.17276496F, 3344835406748067501L);
        setContentView(R.layout.junk6_aqqkev6_pgqhntrnofmfl20_activity_kormgi6);
    }

    /**
     * Empty body, so amount and offset are not stored and repeated calls keep no history.
     */
    public static void pushSample(float amount, long offset) {
    }
}
