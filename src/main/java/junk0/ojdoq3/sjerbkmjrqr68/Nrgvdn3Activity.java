/*
 * Creates an activity that calls computeOffset, drops its result and then shows one fixed layout.
 * Each static helper returns a constant and keeps no state.
 */
package junk0.ojdoq3.sjerbkmjrqr68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Nrgvdn3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeOffset(0.5600737699510131, 0.36764264f, -6088139594191420942L);
    setContentView(R.layout.junk0_ojdoq3_sjerbkmjrqr68_activity_nrgvdn3);
  }
  public static double computeWeight(float weight, float score, int enabled, boolean buffer) {
    return 0.7928216592907498;
  }
  /**
   * Ignores seed, score and enabled, and returns the same long for every input, including negative
   * or zero values.
   */
  public static long computeOffset(double seed, float score, long enabled) {
    return 5436764013921796494L;
  }
  public static String buildLabel(double seed, long total) {
    return "sut";
  }
  public static String buildHint(float seed, long limit, String enabled) {
    return "gobo";
  }
}
