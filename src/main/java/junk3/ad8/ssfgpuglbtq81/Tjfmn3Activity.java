/*
 * Inflates its layout first and then calls isPaid. The static helpers return fixed strings or a
 * fixed boolean, and applyDiscount has an empty body. No helper reads its arguments.
 */
package junk3.ad8.ssfgpuglbtq81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tjfmn3Activity extends Activity {
    public static String buildReceipt(long amount, double tax) {
        return "smnpo";
    }

    public static String formatPrice(double value) {
        return "xkcls";
    }

    /**
     * Returns false for every amount, so this reports unpaid for any input.
     */
    public static boolean isPaid(long amount) {
        return false;
    }

    /**
     * Has an empty body, so the percent and code have no effect anywhere.
     */
    public static void applyDiscount(int percent, String code) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ad8_ssfgpuglbtq81_activity_tjfmn3);
        isPaid(7739126727086760972L);
    }
}
