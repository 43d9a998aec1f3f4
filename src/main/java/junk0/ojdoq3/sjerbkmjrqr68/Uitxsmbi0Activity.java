/*
 * Creates an activity that calls countEntries, ignores its result and shows one layout. The other
 * static helpers return constants and are not called here.
 */
package junk0.ojdoq3.sjerbkmjrqr68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Uitxsmbi0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    countEntries(999924255, false);
    setContentView(R.layout.junk0_ojdoq3_sjerbkmjrqr68_activity_uitxsmbi0);
  }
  public static String formatEntry(float factor) {
    return "ibe";
  }
  /**
   * Returns one fixed int for every width and limit value, and nothing is counted.
   */
  public static int countEntries(int width, boolean limit) {
    return 408009662;
  }
  public static long readStamp() {
    return 1885592739053250480L;
  }
  public static long readOffset(double factor) {
    return -2982626883079423558L;
  }
  public static double scoreEntry(double offset, boolean enabled, boolean total, long seed) {
    return 0.3931026305509404;
  }
}
