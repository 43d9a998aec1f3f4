/*
 * Shows one fixed layout and then checks a threshold; checkThreshold answers false for every
 * value, so no input crosses it, and pickFactor, estimateWeight and computeSlot each return their
 * own constant.
 */
package junk1.views.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class ThresholdActivity extends Activity {

  public static float pickFactor(int stamp) {
    return 0.9504466F;
  }

  public static double estimateWeight(long score, int mean, boolean min) {
    return 0.5272036012129462;
  }

  public static boolean checkThreshold(float last, long threshold) {
    return false;
  }

  public static int computeSlot(float segment, double interval, boolean offset) {
    return -2121104489;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk1_sndn0_cmcufhjsvpkkd90_activity_troymb0);
    // Runs after setContentView but reads no views, so running it earlier would not change the
    // result.
    boolean last = checkThreshold(0.90227383F, -5870743285930029594L);
  }

}
