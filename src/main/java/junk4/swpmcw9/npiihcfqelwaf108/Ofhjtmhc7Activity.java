/*
 * An activity that calls the empty warmUp before setting its layout; measureDelta returns a
 * constant and releaseLock does nothing, so the order of these calls does not matter.
 */
package junk4.swpmcw9.npiihcfqelwaf108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ofhjtmhc7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        warmUp();
        setContentView(R.layout.junk4_swpmcw9_npiihcfqelwaf108_activity_ofhjtmhc7);
    }

    public static double measureDelta(float bias, double scale) {
        return 0.012970059351754548;
    }

    public static void warmUp() {
    }

    public static void releaseLock() {
    }
}
