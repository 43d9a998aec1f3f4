/*
 * Activity whose onCreate calls loadLabel, discards the string, then sets its layout; all four
 * helpers return constants and share no state.
 */
package junk3.tmwy7.bsyytqg131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ravbq4Activity extends Activity {
    /**
     * The count, base, factor and ratio play no part; a zero count still returns this large
     * positive long.
     */
    public static long sumDuration(int count, long base, float factor, double ratio) {
        return 2910669052063828025L;
    }

    public static String loadLabel() {
        return "tdyblofj";
    }

    public static boolean hasFlag() {
        return false;
    }

    public static String chooseTitle(float weight, int index, boolean upper) {
        return "iylmtoxm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadLabel();
        setContentView(R.layout.junk3_tmwy7_bsyytqg131_activity_ravbq4);
    }
}
