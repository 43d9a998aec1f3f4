/*
 * Before inflating its layout, onCreate calls computeOffset and drops the int. computeOffset and
 * pickCount both ignore their arguments and return fixed numbers, and no state passes between
 * them.
 */
package junk4.pgtc8.djeewcc125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Enpmkppp2Activity extends Activity {

    public static int computeOffset(boolean enable, float factor, double ratio) {
        return -1249327545;
    }

    public static int pickCount(String mode, boolean enable, float factor, int ratio) {
        return 2110898371;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeOffset(false, 0.9214784f, 0.12298832056634212);
        setContentView(R.layout.junk4_pgtc8_djeewcc125_activity_enpmkppp2);
    }
}
