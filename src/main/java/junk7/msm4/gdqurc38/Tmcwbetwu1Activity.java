/*
 * Activity that reads a constant ratio at creation without using it, then shows its layout; the
 * other helpers return a constant hash value or have an empty body.
 */
package junk7.msm4.gdqurc38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tmcwbetwu1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readSeedRatio();
    setContentView(R.layout.junk7_msm4_gdqurc38_activity_tmcwbetwu1);
  }
  
  public static double readSeedRatio() {
    return 0.27312820018071315;
  }
  
  public static long hashTextValue(String key, long seed, String zoneId, float threshold) {
    return -5571870017049125819L;
  }
  
  public static void updateCounter(float alpha, String zoneId, double ratio) {
  }
}
