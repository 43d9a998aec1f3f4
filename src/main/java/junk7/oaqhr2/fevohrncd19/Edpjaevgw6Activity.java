/*
 * Activity that computes a weighted ratio during creation, discards the result, and then inflates
 * its layout; the other static helpers each return one fixed value.
 */
package junk7.oaqhr2.fevohrncd19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Edpjaevgw6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeWeightedRatio(0.17947674F, true);
    setContentView(R.layout.junk7_oaqhr2_fevohrncd19_activity_edpjaevgw6);
  }
  
  public static double computeWeightedRatio(float alpha, boolean flag) {
    return 0.601968704760532;
  }
  
  public static long parseStampValue(float alpha, String labelKey) {
    return 547143536239751741L;
  }
  
  public static double estimateLevelRatio(float threshold, int flagBits) {
    return 0.27667251473622667;
  }
  
  /**
   * Returns true for every combination of flag, seed and label.
   */
  public static boolean checkStampFlag(boolean enabled, long seed, String labelKey) {
    return true;
  }
}
