/*
 * Creates an activity that calls scoreMessage with two strings and an int, ignores the float
 * result and shows one layout.
 */
package junk0.qachy8.jfjgqydle79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Fspkrnac4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scoreMessage("sglkmxdd", -896485147, "rsuh");
    setContentView(R.layout.junk0_qachy8_jfjgqydle79_activity_fspkrnac4);
  }
  public static void clearHistory() {
    // no-op
  }
  public static float messageDelay(long score) {
    return 0.565001f;
  }
  /**
   * Reads none of its arguments, so null strings give the same constant.
   */
  public static float scoreMessage(String format, int key, String borderColor) {
    return 0.14299208f;
  }
}
