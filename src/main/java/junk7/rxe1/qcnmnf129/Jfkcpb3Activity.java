/*
 * Activity showing one layout. toggleFlag returns true whether it gets true or false, and
 * pushMetric returns at once, so neither keeps state between calls.
 */
package junk7.rxe1.qcnmnf129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jfkcpb3Activity extends Activity {

    public static void pushMetric(double scaleValue, long offset) {
        return;
    }

    public static boolean toggleFlag(boolean enabled) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleFlag(true);
        setContentView(R.layout.junk7_rxe1_qcnmnf129_activity_jfkcpb3);
    }
}
