/*
 * Shows one fixed layout on creation; both static helpers return constants.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class CodeActivity extends Activity {
    public static int getCode() {
        return -1698041549;
    }

    public static float scaleValue(double value) {
        return 0.15065968F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, so this call has no effect on what is shown.
        getCode();
        setContentView(R.layout.junk5_ls5_grtfjjwbuqkotn139_activity_kkvxvxhxp10);
    }
}
