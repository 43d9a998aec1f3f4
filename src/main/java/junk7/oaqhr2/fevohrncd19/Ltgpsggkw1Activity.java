/*
 * Activity that validates a sample at creation, discards the boolean, and then sets its layout;
 * two helpers have empty bodies and the others return fixed values.
 */
package junk7.oaqhr2.fevohrncd19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ltgpsggkw1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    validateSample("rum", -3578194903403583479L, 0.7571181713394644, -1295666638);
    setContentView(R.layout.junk7_oaqhr2_fevohrncd19_activity_ltgpsggkw1);
  }
  
  /**
   * Returns true for any text, seed, ratio or count, so every sample passes.
   */
  public static boolean validateSample(String textValue, long seed, double ratio, int baseCount) {
    return true;
  }
  
  public static void noteIndexFlag(int alphaBits, boolean debugFlag) {
  }
  
  public static long combineStampLabels(long seed, String labelKey, String zoneId, boolean enabled) {
    return 2745718224562680599L;
  }
  
  public static void recordSample(long seed, int count, float level) {
  }
}
