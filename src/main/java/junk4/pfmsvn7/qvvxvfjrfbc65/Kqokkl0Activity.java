/*
 * Inflates its layout after calling setPriority, whose body is empty, so the negative priority
 * passed has no effect. The remaining helpers return constants and are not called in onCreate.
 */
package junk4.pfmsvn7.qvvxvfjrfbc65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Kqokkl0Activity extends Activity {

    public static void setPriority(int priority) {
    }

    public static long readDelay() {
        return 3838357161842055919L;
    }

    public static double scaleRatio(float factor) {
        return 0.10846571350967205;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setPriority(-764976913);
        setContentView(R.layout.junk4_pfmsvn7_qvvxvfjrfbc65_activity_kqokkl0);
    }
}
