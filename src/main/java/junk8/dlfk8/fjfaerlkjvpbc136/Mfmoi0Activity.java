/*
 * Inflates one fixed layout on creation, after calling scaleFor, which returns the same float for
 * every long passed in.
 */
package junk8.dlfk8.fjfaerlkjvpbc136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mfmoi0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFor(-4561170172956845001L);

        setContentView(R.layout.junk8_dlfk8_fjfaerlkjvpbc136_activity_mfmoi0);

    }

    public static float scaleFor(long value) {
        return 0.49775374f;
    }
}
