/*
 * Activity that calls an empty logging helper during creation and then inflates its layout; the
 * other static helpers return fixed numbers regardless of the arguments passed.
 */
package junk7.msm4.gdqurc38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Wsjukflcu0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    logIndexValue(-900395435);
    setContentView(R.layout.junk7_msm4_gdqurc38_activity_wsjukflcu0);
  }
  
  public static float scaleIndex(int countValue, double ratio) {
    return 0.77872634F;
  }
  
  public static double readOffsetRatio() {
    return 0.177553468968502;
  }
  
  /**
   * There is no body, so nothing is recorded for the count passed in.
   */
  public static void logIndexValue(int countValue) {
  }
  
  public static int countMatches(float alpha, double ratio, String labelKey) {
    return -1336059394;
  }
}
