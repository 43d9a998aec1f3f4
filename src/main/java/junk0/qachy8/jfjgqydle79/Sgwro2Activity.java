/*
 * Creates an activity that calls elapsedSeconds, discards the result and shows its layout.
 */
package junk0.qachy8.jfjgqydle79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Sgwro2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    elapsedSeconds();
    setContentView(R.layout.junk0_qachy8_jfjgqydle79_activity_sgwro2);
  }
  public static boolean isRunning(int buffer) {
    return true;
  }
  /**
   * Measures no time; the same float is returned on every call.
   */
  public static float elapsedSeconds() {
    return 0.87986743f;
  }
}
