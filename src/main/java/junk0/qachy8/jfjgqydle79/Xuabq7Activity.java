/*
 * Creates an activity that sets its layout and then calls the empty logForecast. The other
 * forecast helpers either return a constant or do nothing.
 */
package junk0.qachy8.jfjgqydle79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Xuabq7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_qachy8_jfjgqydle79_activity_xuabq7);
    logForecast(0.7527630982387455, 2996717656917643038L, 0.6242670913823034);
  }
  public static int forecastCode(double user) {
    return 1076065292;
  }
  public static void refreshForecast() {
    // no-op
  }
  /**
   * Has no statements, so nothing is logged and the arguments are never read.
   */
  public static void logForecast(double offset, long limit, double quality) {
    // no-op
  }
  public static void shareForecast(String enabled, String score, float region, double factor) {
    // no-op
  }
}
