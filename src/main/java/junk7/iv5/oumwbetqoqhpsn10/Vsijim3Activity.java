/*
 * Shows one layout on creation, first calling a crop-mode getter whose result is dropped.
 */
package junk7.iv5.oumwbetqoqhpsn10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vsijim3Activity extends Activity {

    public static String cropMode(boolean flag, double amount, float scale) {
        return "coxbghqvkh";
    }

    /**
     * Returns true for any mode, null included, so no mode is ever reported unsupported.
     */
    public static boolean isCropSupported(String mode) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cropMode(false, 0.00860006269881286, 0.22555107F);
        setContentView(R.layout.junk7_iv5_oumwbetqoqhpsn10_activity_vsijim3);
    }
}
