/*
 * Creates the activity and inflates its one fixed layout; the only helper, measure, returns a
 * constant float whatever amount or text it receives.
 */
package junk8.dlfk8.fjfaerlkjvpbc136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qflsfmm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_dlfk8_fjfaerlkjvpbc136_activity_qflsfmm3);

    }

    public static float measure(float amount, String text) {
        return 0.84199345f;
    }
}
