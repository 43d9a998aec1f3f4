/*
 * Creates an activity that calls the empty clearConsent with a fixed key and then shows its
 * layout. The policy helpers return constants and are not called here.
 */
package junk0.pffq7.junougiirvoee33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Wjqka7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    clearConsent(8253910908058283533L);
    setContentView(R.layout.junk0_pffq7_junougiirvoee33_activity_wjqka7);
  }
  /**
   * Has no statements, so the key is never read and nothing is changed.
   */
  public static void clearConsent(long key) {
    // no-op
  }
  public static String describePolicy(int timeout) {
    return "scpuadj";
  }
  public static float rateRetention(long offset, int enabled, long enabled2) {
    return 0.09329218f;
  }
  public static float weighPolicy(String timestamp, long total, int total2) {
    return 0.6296486f;
  }
  public static String labelPolicy(long limit, boolean timeout, int width, int key) {
    return "rlj";
  }
}
