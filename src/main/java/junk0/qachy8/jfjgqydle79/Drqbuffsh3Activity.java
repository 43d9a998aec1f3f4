/*
 * Creates an activity that calls sumOrder with fixed values, drops its int result and shows one
 * layout. The other order helpers return constants or do nothing.
 */
package junk0.qachy8.jfjgqydle79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Drqbuffsh3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    sumOrder(0.45022928181170907, 940483433, 1491411386853617449L, -1388741268);
    setContentView(R.layout.junk0_qachy8_jfjgqydle79_activity_drqbuffsh3);
  }
  public static long generateOrderId(double score) {
    return 75447542074414453L;
  }
  public static int hashOrder(String rate) {
    return 1214297653;
  }
  /**
   * None of the four arguments is read, so nothing is summed and the result is always one
   * constant.
   */
  public static int sumOrder(double score, int limit, long timeout, int offset) {
    return 379792214;
  }
  public static int countOrders() {
    return 1484663019;
  }
  public static void archiveOrder(double length) {
    // no-op
  }
}
