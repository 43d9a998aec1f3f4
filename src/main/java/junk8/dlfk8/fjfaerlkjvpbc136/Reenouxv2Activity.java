/*
 * Inflates a fixed layout on creation and only then calls nextId. All three static helpers return
 * constants, so hashOf gives the same int for any text and span ignores its four inputs.
 */
package junk8.dlfk8.fjfaerlkjvpbc136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Reenouxv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_dlfk8_fjfaerlkjvpbc136_activity_reenouxv2);
        nextId();
    }

    public static long nextId() {
        return 8350303990856209292L;
    }

    public static int hashOf(String text) {
        return 650545487;
    }

    public static long span(float first, float second, String start, String end) {
        return -5685202715193906427L;
    }
}
