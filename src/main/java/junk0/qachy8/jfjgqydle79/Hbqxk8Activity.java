/*
 * Creates an activity that calls isPinned, discards the boolean and shows its layout.
 */
package junk0.qachy8.jfjgqydle79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hbqxk8Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isPinned(true, -847040661);
    setContentView(R.layout.junk0_qachy8_jfjgqydle79_activity_hbqxk8);
  }
  /**
   * Always answers false for any flag or width.
   */
  public static boolean isPinned(boolean buffer, int width) {
    return false;
  }
}
