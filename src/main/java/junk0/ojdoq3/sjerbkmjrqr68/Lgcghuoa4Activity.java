/*
 * Creates an activity that shows one fixed layout after calling calculateRatio and discarding what
 * it returns.
 */
package junk0.ojdoq3.sjerbkmjrqr68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Lgcghuoa4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The superclass call goes first, because Android throws if an activity's onCreate never calls
    // through to it.
    super.onCreate(savedInstanceState);
    calculateRatio(-3232483348123805242L, 0.26000476452512056, 0.5415482f, true);
    setContentView(R.layout.junk0_ojdoq3_sjerbkmjrqr68_activity_lgcghuoa4);
  }
  /**
   * Returns the same constant for any arguments, so the call in onCreate has no effect.
   */
  public static float calculateRatio(long weight, double count, float enabled, boolean score) {
    return 0.5653319f;
  }
}
