/*
 * Activity that, on creation, calls a helper returning a fixed scale constant, discards the
 * result, and then shows its layout.
 */
package junk7.msm4.gdqurc38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ftktkybj7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeScaleFactor(-6242356576828453743L, -3052650024353623387L);
    setContentView(R.layout.junk7_msm4_gdqurc38_activity_ftktkybj7);
  }
  
  public static float computeScaleFactor(long seed, long phase) {
    return 0.94086266F;
  }
  
  /**
   * The body is empty, so the arguments passed in have no effect.
   */
  public static void consumeParameters(long seed, double ratio, float level, String text) {
  }
}
