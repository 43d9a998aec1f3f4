/*
 * Creates an activity that calls eventWeight, ignores its float and then shows one layout.
 */
package junk0.qachy8.jfjgqydle79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qjufgt5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    eventWeight(1383106521430503180L, 0.782891607501845);
    setContentView(R.layout.junk0_qachy8_jfjgqydle79_activity_qjufgt5);
  }
  /**
   * Region and code are ignored, and one constant comes back.
   */
  public static float eventWeight(long region, double code) {
    return 0.429663f;
  }
}
