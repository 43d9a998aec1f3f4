/*
 * Shows one layout on creation after reading a quality value it does not keep; the three static
 * export helpers return fixed values regardless of arguments.
 */
package junk7.iv5.oumwbetqoqhpsn10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Xpfehn1Activity extends Activity {

    public static double exportScore(float scale, double amount, long stamp, boolean flag) {
        return 0.03449338531481361;
    }

    public static float exportQuality() {
        return 0.8079175F;
    }

    /**
     * The amount has no effect on the returned string.
     */
    public static String exportFormat(double amount) {
        return "wpppt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exportQuality();
        setContentView(R.layout.junk7_iv5_oumwbetqoqhpsn10_activity_xpfehn1);
    }
}
