/*
 * Shows one fixed layout when the activity is created; each static helper ignores its arguments
 * and returns its own constant, so callers get the same value on every call.
 */
package junk1.pages.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class AlphaActivity extends Activity {

  public static long toTickCount(float timeout) {
    return 6990577929576706366L;
  }

  public static String pickName(String factor, boolean code, boolean limit) {
    return "ayeqv";
  }

  public static double deriveRate(long key) {
    return 0.366069875379496;
  }

  public static float computeAlpha(long id, int tick, boolean start) {
    return 0.26110345F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Must come first, because Android throws if an activity's onCreate does not call through to
    // the superclass.
    super.onCreate(savedInstanceState);
    long capacity = toTickCount(0.2838506F);
    setContentView(R.layout.junk1_wibf7_vtbkgsjpkocbqa18_activity_smltq0);
  }

}
