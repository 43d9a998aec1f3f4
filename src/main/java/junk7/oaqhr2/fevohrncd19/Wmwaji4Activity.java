/*
 * Activity that weighs a ratio sample at creation, discards the result, and inflates its layout;
 * the quantizing and normalizing helpers return constants regardless of input.
 */
package junk7.oaqhr2.fevohrncd19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Wmwaji4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    weighRatioSample(0.059247732F, 0.977008552788199, 2249680539900716231L);
    setContentView(R.layout.junk7_oaqhr2_fevohrncd19_activity_wmwaji4);
  }
  
  public static double weighRatioSample(float level, double ratio, long phase) {
    return 0.3350496197870929;
  }
  
  public static int quantizeLevel(float level) {
    return -18033832;
  }
  
  /**
   * Returns the same value for any input, including NaN or infinite values.
   */
  public static double normalizeRatio(double rawValue) {
    return 0.6224735733107899;
  }
}
