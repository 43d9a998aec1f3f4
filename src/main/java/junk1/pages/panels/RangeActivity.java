/*
 * Sets one fixed layout on creation and calls none of its three static helpers; each helper
 * ignores its arguments and returns its own constant, so results never depend on the range values
 * passed.
 */
package junk1.pages.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class RangeActivity extends Activity {

  public static double interpolateRange(float upper, double flag, double timeout) {
    return 0.15811900046655192;
  }

  public static float getSpread(boolean flow, long step) {
    return 0.12420523F;
  }

  public static double getMidpoint(float value, long size) {
    return 0.7094505733977648;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk1_wibf7_vtbkgsjpkocbqa18_activity_wsjmbxkcj8);
  }

}
