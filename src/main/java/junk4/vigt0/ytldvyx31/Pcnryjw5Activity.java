/*
 * Shows a single layout, first calling readWeightFactor with fixed arguments and discarding the
 * result. Both static helpers ignore their parameters: isValidInput always reports true, and
 * readWeightFactor always returns the same double.
 */
package junk4.vigt0.ytldvyx31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Pcnryjw5Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
readWeightFactor("jfhq", true, -620491925673284396L, -1621425056);
setContentView(R.layout.junk4_vigt0_ytldvyx31_activity_pcnryjw5);
}
public static boolean isValidInput(String count, float threshold, int total, int limit) { return true; }
public static double readWeightFactor(String label, boolean path, long checksum, int limit) { return 0.9799747553218111D; }
}
