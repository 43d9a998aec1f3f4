/*
 * Activity that measures a label length at creation, discards the value, and inflates its layout;
 * the other helpers return constant ratios.
 */
package junk7.oaqhr2.fevohrncd19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Plobdss8Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    measureLabelLength("vmwyjih");
    setContentView(R.layout.junk7_oaqhr2_fevohrncd19_activity_plobdss8);
  }
  
  public static double sumScaledRatio(long phase, long flagMask, float gamma) {
    return 0.6584258272377608;
  }
  
  /**
   * Returns the same negative constant for any key, so the result is not a character count of the
   * input.
   */
  public static int measureLabelLength(String inputKey) {
    return -470702879;
  }
  
  public static double scaleLevelRatio(float level, int count) {
    return 0.4958642951466552;
  }
}
