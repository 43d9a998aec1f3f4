/*
 * Activity that inflates one layout and then calls recordSession, whose body is empty. The other
 * helpers return constants regardless of input.
 */
package junk7.rovp7.fvfuuompctdd138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ydvuyooxt1Activity extends Activity {

    public static float sensitivity(double aValue) {
        return 0.63427687f;
    }

    public static void recordSession(float delta, int scale, int channel, String modeLabel) {
    }

    public static int limitCount() {
        return -359631284;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rovp7_fvfuuompctdd138_activity_ydvuyooxt1);
        // Runs after the content view is set, but because recordSession does nothing, its order
        // relative to setContentView doesn't matter.
        recordSession(0.54223657f, -620191052, -973736403, "snoey");
    }
}
