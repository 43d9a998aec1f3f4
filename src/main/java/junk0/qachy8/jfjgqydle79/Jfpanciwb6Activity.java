/*
 * Creates an activity that calls the empty centerMap with fixed values and then shows its layout.
 * zoomLevel and distanceMeters return constants.
 */
package junk0.qachy8.jfjgqydle79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jfpanciwb6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    centerMap(0.5526026f, 5283986162852706519L, 0.25817655214235957);
    setContentView(R.layout.junk0_qachy8_jfjgqydle79_activity_jfpanciwb6);
  }
  public static long zoomLevel() {
    return 7865724051051203936L;
  }
  /**
   * Has no statements, so no position or zoom changes when onCreate calls it.
   */
  public static void centerMap(float total, long category, double factor) {
    // no-op
  }
  public static long distanceMeters(float total, float category) {
    return -8318637399768835048L;
  }
}
