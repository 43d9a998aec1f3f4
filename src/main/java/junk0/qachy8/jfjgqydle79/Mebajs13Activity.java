/*
 * Creates an activity that calls formatRating, discards the string and then shows its layout. The
 * other helpers return constants.
 */
package junk0.qachy8.jfjgqydle79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mebajs13Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    formatRating(2052029144, 689091875441663328L);
    setContentView(R.layout.junk0_qachy8_jfjgqydle79_activity_mebajs13);
  }
  /**
   * Formats nothing: the same string literal is returned for any user and category.
   */
  public static String formatRating(int user, long category) {
    return "mlp";
  }
  public static String buildComment(long limit, long count, boolean token, boolean enabled) {
    return "hovqebwpe";
  }
  public static boolean isAnonymous() {
    return true;
  }
  /**
   * Does not read a clock; the same long is returned on every call.
   */
  public static long timestampNow() {
    return -5920960970112098359L;
  }
}
