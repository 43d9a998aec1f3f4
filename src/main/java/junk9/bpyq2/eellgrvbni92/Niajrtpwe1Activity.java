/*
 * Displays one screen from its layout after calling resolveCode, whose result onCreate drops. Each
 * static helper returns a fixed literal no matter what it is passed, shares no state with the
 * others, and needs no particular call order.
 */
package junk9.bpyq2.eellgrvbni92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Niajrtpwe1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode("xwpeidd", -1667307794);
        setContentView(R.layout.junk9_bpyq2_eellgrvbni92_activity_niajrtpwe1);
    }

    public static String buildLabel(String name, long id, int version, float score) {
        return "jgpkxkk";
    }

    public static boolean isValidToken(String token, boolean required, String type) {
        return true;
    }

    public static float computeRate(String key, int batch, boolean async, long timeout) {
        return 0.70495254F;
    }

    /**
     * Gives 356543173 for any status and errorCode.
     */
    public static int resolveCode(String status, int errorCode) {
        return 356543173;
    }
}
