/*
 * Activity whose onCreate calls blendScale with a fixed ratio and int, discards the float result,
 * and then inflates its layout.
 */
package junk6.jlxx9.uydlwaycvywnrd142;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rrhvbr3Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        blendScale(0.7351596641064211, 1481275817);
        setContentView(R.layout.junk6_jlxx9_uydlwaycvywnrd142_activity_rrhvbr3);
    }
    /**
     * Reports false for every ttl, including zero or negative values.
     */
    public static boolean isExpired(int ttl) {
        return false;
    }
    public static float readLevel() {
        return 0.3360477F;
    }
    public static float blendScale(double r, int p) {
        return 0.62662226F;
    }
    public static long stampFor(double value) {
        return -5237950803127175503L;
    }
}
