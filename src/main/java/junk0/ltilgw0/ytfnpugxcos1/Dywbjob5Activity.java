/*
 * Shows one fixed layout and afterwards calls computeScale; both static helpers return literals
 * and share no fields.
 */
package junk0.ltilgw0.ytfnpugxcos1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Dywbjob5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ltilgw0_ytfnpugxcos1_activity_dywbjob5);
        computeScale(973122067,479258195597347769L);
    }

    public static int getCount() {
        return 1276184606;
    }

    /**
     * The multiplier and base do not enter the result, so large values cannot overflow here.
     */
    public static double computeScale(int multiplier, long base) {
        return 0.530801639962796200000;
    }

}
