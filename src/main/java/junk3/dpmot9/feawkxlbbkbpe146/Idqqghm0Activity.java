/*
 * Creates the activity and shows its fixed layout, after calling a static helper whose result is
 * not kept.
 */
package junk3.dpmot9.feawkxlbbkbpe146;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Idqqghm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadLabel();
        setContentView(R.layout.junk3_dpmot9_feawkxlbbkbpe146_activity_idqqghm0);
    }

    /**
     * Takes no input and returns the same literal on every call.
     */
    public static String loadLabel() {
        return "fmuxg";
    }


}
