/*
 * An activity that calls selectMode before showing its layout; the static helpers hold no state,
 * so resetState, fetchCount and sampleRate give the same outcome on every call.
 */
package junk4.swpmcw9.npiihcfqelwaf108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Cvoopmn8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        selectMode(false);
        setContentView(R.layout.junk4_swpmcw9_npiihcfqelwaf108_activity_cvoopmn8);
    }

    public static void resetState() {
    }

    public static double sampleRate(int count, long seed) {
        return 0.8198731854370459;
    }

    /**
     * The enabled flag is ignored: true and false both yield the same negative code.
     */
    public static int selectMode(boolean enabled) {
        return -420132502;
    }

    public static int fetchCount() {
        return 48911139;
    }
}
