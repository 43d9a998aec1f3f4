/*
 * Activity whose creation calls a threshold helper, discards its result, and sets its layout; the
 * class also exposes static helpers that each return a fixed value whatever their arguments.
 */
package junk7.msm4.gdqurc38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Kkusu2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkThreshold(0.24825094918164126, 0.8917974F);
    setContentView(R.layout.junk7_msm4_gdqurc38_activity_kkusu2);
  }
  
  /**
   * Returns false for every input, whatever the ratio or threshold.
   */
  public static boolean checkThreshold(double ratio, float threshold) {
    return false;
  }
  
  public static double readRatio() {
    return 0.41796096782158887;
  }
  
  public static int selectCode(int baseCount, String textValue, long seed, String zoneId) {
    return -256711817;
  }
  
  public static double readBaseValue() {
    return 0.8065457354090054;
  }
}
