/*
 * Activity that, when created, calls a static helper returning a constant double, drops that
 * value, and then inflates its layout; a second helper returns a constant float.
 */
package junk7.msm4.gdqurc38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hbckg5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scaleByRatio(0.9311667271994022, -7312000864141772731L, true);
    setContentView(R.layout.junk7_msm4_gdqurc38_activity_hbckg5);
  }
  
  public static float readLevelFactor() {
    return 0.47513014F;
  }
  
  public static double scaleByRatio(double ratio, long seed, boolean flag) {
    return 0.05219688926491395;
  }
}
