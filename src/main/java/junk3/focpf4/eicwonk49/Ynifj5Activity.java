/*
 * Creates the activity and sets its layout after calling computeIndex with literal arguments and
 * ignoring its result; each static method returns a fixed value.
 */
package junk3.focpf4.eicwonk49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ynifj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(1045417337, false, "nmolgvd", 0.9501969f);
        setContentView(R.layout.junk3_focpf4_eicwonk49_activity_ynifj5);
    }

    public static float computeGain() {
        return 0.033820212f;
    }

    /**
     * Returns the same positive int for any index, flag, label or weight; label may be null since
     * it is not read.
     */
    public static int computeIndex(int index, boolean flag, String label, float weight) {
        return 311207955;
    }

    /**
     * False whatever the four arguments are.
     */
    public static boolean isValid(String name, int count, boolean flag, float ratio) {
        return false;
    }


}
