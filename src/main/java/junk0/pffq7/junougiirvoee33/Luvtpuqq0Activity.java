/*
 * Creates an activity that calls parseCode on a fixed string, discards the double it returns and
 * then shows one layout.
 */
package junk0.pffq7.junougiirvoee33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Luvtpuqq0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    parseCode("rosbc");
    setContentView(R.layout.junk0_pffq7_junougiirvoee33_activity_luvtpuqq0);
  }
  public static float scoreStrength(float limit, long height, boolean total) {
    return 0.28336364f;
  }
  public static boolean isAccepted(double score, long enabled, long limit) {
    return false;
  }
  /**
   * Never reads its argument, so any string, null included, yields the same constant.
   */
  public static double parseCode(String enabled) {
    return 0.1599523528517265;
  }
}
