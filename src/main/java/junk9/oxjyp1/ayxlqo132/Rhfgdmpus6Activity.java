/*
 * Displays a fixed layout on creation. The upload helpers answer with a constant progress and a
 * constant readiness flag, and startUpload does nothing.
 */
package junk9.oxjyp1.ayxlqo132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rhfgdmpus6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getUploadProgress();
        setContentView(R.layout.junk9_oxjyp1_ayxlqo132_activity_rhfgdmpus6);
    }

    public static boolean isUploadReady(float first,
                                        float second) {
        return true;
    }

    public static float getUploadProgress() {
        return 0.80402297F;
    }

    /**
     * Empty body: no upload starts and no state changes, whatever the arguments.
     */
    public static void startUpload(String name, boolean flag,
                                   float value) {
    }
}
