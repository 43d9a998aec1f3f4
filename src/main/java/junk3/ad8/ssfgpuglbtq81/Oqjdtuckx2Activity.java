/*
 * On creation, calls estimateWeight with a negative quantity and a density, then inflates its
 * layout. Both static helpers return constants regardless of their inputs.
 */
package junk3.ad8.ssfgpuglbtq81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Oqjdtuckx2Activity extends Activity {
    /**
     * The same long comes back for any city, distance, mode or rush flag; nulls are accepted
     * because nothing is read.
     */
    public static long computeCharge(String city, double miles, String mode, boolean rush) {
        return 8659591736788581285L;
    }

    public static float estimateWeight(int quantity, double density) {
        return 0.69476545f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative quantity causes no error, since estimateWeight ignores it.
        estimateWeight(-694688144, 0.5295718692487745);
        setContentView(R.layout.junk3_ad8_ssfgpuglbtq81_activity_oqjdtuckx2);
    }
}
