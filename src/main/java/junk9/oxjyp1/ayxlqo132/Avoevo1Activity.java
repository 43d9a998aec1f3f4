/*
 * Shows a fixed layout on creation. The two camera helpers each return a constant long, whatever
 * their arguments.
 */
package junk9.oxjyp1.ayxlqo132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Avoevo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_oxjyp1_ayxlqo132_activity_avoevo1);
        // Runs after setContentView, which is harmless because getCameraExposure reads nothing
        // from the view.
        getCameraExposure(0.91381335F);
    }

    public static long getCameraExposure(float value) {
        return -108485350756480696L;
    }

    public static long getCameraTimeout(String first,
                                        double ratio,
                                        String second, int count) {
        return 3578582598587938762L;
    }
}
