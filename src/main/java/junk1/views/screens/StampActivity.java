/*
 * Reads a ratio and then shows a fixed layout; getStamp and computeRatio each return one constant,
 * and resetStamp has no statements, so a reset leaves getStamp's value unchanged.
 */
package junk1.views.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class StampActivity extends Activity {

  public static long getStamp() {
    return -6293418272082152693L;
  }

  public static double computeRatio() {
    return 0.5009605578131859;
  }

  public static void resetStamp(long bound) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    double ratio = computeRatio();
    setContentView(R.layout.junk1_sndn0_cmcufhjsvpkkd90_activity_fwfgq4);
  }

}
