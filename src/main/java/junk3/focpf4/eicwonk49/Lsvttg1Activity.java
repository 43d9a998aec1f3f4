/*
 * Sets the layout first, then calls computeRadius with a literal label and ignores the returned
 * double.
 */
package junk3.focpf4.eicwonk49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Lsvttg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_focpf4_eicwonk49_activity_lsvttg1);
        computeRadius("sqkw");
    }

    /**
     * label is never read, so null is accepted and the same value is returned.
     */
    public static double computeRadius(String label) {
        return 0.659865456962753;
    }


}
