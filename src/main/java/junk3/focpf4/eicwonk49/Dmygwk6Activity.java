/*
 * Creates the activity and sets its layout after calling computeCount with fixed arguments and
 * discarding the result.
 */
package junk3.focpf4.eicwonk49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Dmygwk6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(true, 1726941457, 0.8334484f);
        setContentView(R.layout.junk3_focpf4_eicwonk49_activity_dmygwk6);
    }

    /**
     * All three arguments are ignored; the same positive int comes back for any input.
     */
    public static int computeCount(boolean flag, int count, float ratio) {
        return 1477732242;
    }


}
