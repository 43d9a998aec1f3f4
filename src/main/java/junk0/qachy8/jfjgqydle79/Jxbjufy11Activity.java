/*
 * Creates an activity that calls pageTotal, drops the float it returns and shows one layout. The
 * other helpers return fixed values or do nothing.
 */
package junk0.qachy8.jfjgqydle79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jxbjufy11Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    pageTotal(0.6987056089998335);
    setContentView(R.layout.junk0_qachy8_jfjgqydle79_activity_jxbjufy11);
  }
  public static boolean isExported() {
    return true;
  }
  public static double sumRows(int category, double enabled) {
    return 0.7315793027950538;
  }
  public static boolean isComplete(double page, float offset, long enabled) {
    return false;
  }
  /**
   * The offset is never read, and every call yields the same float.
   */
  public static float pageTotal(double offset) {
    return 0.98655933f;
  }
  public static void printReport(long category) {
    // no-op
  }
}
