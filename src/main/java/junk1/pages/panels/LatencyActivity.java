/*
 * On creation, passes a local float and literal values to getLatencyNanos, then sets a fixed
 * layout; both helpers return constants regardless of input.
 */
package junk1.pages.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class LatencyActivity extends Activity {

  public static long getLatencyNanos(float queue, long level, int digit, float score) {
    return 5001494132556242456L;
  }

  public static double averageSamples(double rate, String bounds, String threshold, double capacity) {
    return 0.9950466114100408;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    float max = 0.45054466F;
    // max goes in as the score argument, but no argument changes the result because the method
    // reads none of them.
    long high = getLatencyNanos(0.80735123F, -7246612643938662897L, -1339223349, max);
    setContentView(R.layout.junk1_wibf7_vtbkgsjpkocbqa18_activity_wyklwrxm11);
  }

}
