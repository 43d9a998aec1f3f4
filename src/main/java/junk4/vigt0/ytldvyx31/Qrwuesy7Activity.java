/*
 * Displays one layout after calling isDisabled, which always returns false; the result is not
 * stored. The other static helpers neither share nor change state, and each returns one fixed
 * value, so isAcceptable accepts every input, even a null window.
 */
package junk4.vigt0.ytldvyx31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qrwuesy7Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isDisabled();
setContentView(R.layout.junk4_vigt0_ytldvyx31_activity_qrwuesy7);
}
public static long readDelay(int from, float ratio) { return 5747739219257659039L; }
public static boolean isDisabled() { return false; }
public static double readAlpha(boolean region, boolean threshold, long scale) { return 0.3048621574912487D; }
public static long readInterval(int scale, boolean budget, boolean offset) { return 1753791579093088154L; }
public static boolean isAcceptable(float factor, String window, float weight) { return true; }
}
