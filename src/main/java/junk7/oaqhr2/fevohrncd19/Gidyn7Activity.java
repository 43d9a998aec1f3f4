/*
 * Activity that checks threshold flags at creation, drops the result, and inflates its layout; the
 * other helpers return a fixed boolean or fixed text.
 */
package junk7.oaqhr2.fevohrncd19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Gidyn7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkThresholdFlags(false, 0.1593408F, 0.7697094F, 0.7388647F);
    setContentView(R.layout.junk7_oaqhr2_fevohrncd19_activity_gidyn7);
  }
  
  /**
   * Returns true whatever the flag and float values, so no threshold combination is ever rejected.
   */
  public static boolean checkThresholdFlags(boolean enabled, float threshold, float beta, float limit) {
    return true;
  }
  
  public static boolean verifyToggleState(boolean enabled, long seed) {
    return true;
  }
  
  public static String buildGreetingText(int prefixIndex, int codeValue, int thresholdOffset) {
    return "wdmudky";
  }
}
