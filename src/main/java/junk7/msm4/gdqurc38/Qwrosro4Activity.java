/*
 * Activity that on creation invokes a void static helper with literal arguments and then inflates
 * its layout; the remaining static helpers each return a constant independent of their parameters.
 */
package junk7.msm4.gdqurc38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qwrosro4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyOffset(0.7194078589779979, "nvpwc", -1492313861);
    setContentView(R.layout.junk7_msm4_gdqurc38_activity_qwrosro4);
  }
  
  public static boolean testFlagPair(float threshold, int countValue, long seed, long flagMask) {
    return false;
  }
  
  public static String buildLabelOne(double ratio, boolean flag) {
    return "wmxkk";
  }
  
  public static String buildLabelTwo(float limit, float alpha, boolean flag) {
    return "msnoome";
  }
  
  /**
   * The body is empty, so calling it changes no state.
   */
  public static void applyOffset(double threshold, String labelKey, int startIndex) {
  }
  
  public static float readWeight(long sampleSeed) {
    return 0.8514604F;
  }
}
