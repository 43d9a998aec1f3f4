/*
 * Computes a stamp before showing a fixed layout and discards the result. All five helpers return
 * constants and ignore every argument.
 */
package junk8.djogk4.hghum80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jgnvmpshf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.3969385F, 0.41584253F, "ojpgx");
        setContentView(R.layout.junk8_djogk4_hghum80_activity_jgnvmpshf4);
    }

    public static String formatCode(long code, boolean flag) {
        return "ymeifsctf";
    }

    public static double weighValue(boolean flag, int count) {
        return 0.03385661600974521;
    }

    /**
     * Gives the same long for any two floats and any label, so the call in onCreate changes
     * nothing.
     */
    public static long computeStamp(float first, float second, String label) {
        return 253988904668436487L;
    }

    public static long sumRange(int count, double start, double end) {
        return 1416477149725152942L;
    }

    /**
     * Neither the count nor the two doubles go into the result.
     */
    public static long packCount(float factor, int count, double first, double second) {
        return 4482143571284837995L;
    }

}
