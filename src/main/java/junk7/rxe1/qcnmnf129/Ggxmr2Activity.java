/*
 * Activity that inflates one layout and then calls angleOf. Both angleOf and modeName return
 * constants, so their arguments never change the result.
 */
package junk7.rxe1.qcnmnf129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ggxmr2Activity extends Activity {

    public static String modeName(boolean enabled) {
        return "rsusbq";
    }

    public static double angleOf(float ratio) {
        return 0.015890536830907576;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rxe1_qcnmnf129_activity_ggxmr2);
        angleOf(0.20378232f);
    }
}
