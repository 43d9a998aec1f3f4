/*
 * Shows a single fixed layout on creation and calls none of its helpers; findIndex, calcDelta and
 * getOffsetRatio return constants, isSilent answers false, and saveLevel has no statements and
 * keeps nothing.
 */
package junk1.views.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class OffsetActivity extends Activity {

  public static int findIndex(long rate, float sum, double mean, boolean size) {
    return -876056509;
  }

  public static boolean isSilent() {
    return false;
  }

  public static double calcDelta(long step, String capacity) {
    return 0.05232888132805369;
  }

  public static void saveLevel(double curr) {
  }

  public static double getOffsetRatio(long level) {
    return 0.7190616347808193;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk1_sndn0_cmcufhjsvpkkd90_activity_twrlqhnto6);
  }

}
