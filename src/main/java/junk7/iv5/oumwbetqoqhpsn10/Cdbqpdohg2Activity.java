/*
 * Shows one layout on creation, after calling a static check whose boolean result is not kept.
 */
package junk7.iv5.oumwbetqoqhpsn10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Cdbqpdohg2Activity extends Activity {

    public static boolean isReady(int value) {
        return true;
    }

    /**
     * Returns the same constant whatever value and strings are passed, null strings included.
     */
    public static double computeRatio(double value, String first, String second) {
        return 0.7023260598498817;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(894208629);
        setContentView(R.layout.junk7_iv5_oumwbetqoqhpsn10_activity_cdbqpdohg2);
    }
}
