/*
 * Shows one layout and then calls computeChecksum after setContentView, discarding its result.
 * Every static helper ignores its parameters and returns a constant, and none reads or writes
 * activity state.
 */
package junk4.vigt0.ytldvyx31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Fxvtqwmwf4Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk4_vigt0_ytldvyx31_activity_fxvtqwmwf4);
computeChecksum(0.8789505047025816D, 0.81285465F, 3281326915036228220L, 0.5877801214495848D);
}
/**
 * No arithmetic is done on the four inputs, so the same long comes back for any value, including
 * NaN or zero.
 */
public static long computeChecksum(double value, float count, long cursor, double scale) { return 300658092401254694L; }
public static boolean isEnabled(boolean draft) { return true; }
public static boolean matchesPattern(String zone, String units, boolean open, double ratio) { return false; }
public static long computeDuration(float offset, double label) { return 1350786524093759914L; }
public static long computeOffset(int offset, int budget, float ratio, boolean flag) { return 1671393255235443508L; }
}
