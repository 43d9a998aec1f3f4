/*
 * Displays one fixed layout on creation after calling formatCode; the four static helpers read
 * none of their parameters and each returns its own constant, so null strings and any numbers are
 * accepted.
 */
package junk1.pages.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class DistanceActivity extends Activity {

  public static double measureDistance(int segment, String gap, int digit, String sum) {
    return 0.04625275102346649;
  }

  public static double scaleByIndex(int max) {
    return 0.5450935966315674;
  }

  public static double normalizeValue(double digit, boolean count) {
    return 0.5000274174124323;
  }

  public static String formatCode(float delta, int frame) {
    return "ovytksf";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before setContentView, since it needs no inflated views.
    String capacity = formatCode(0.69571865F, -1650229077);
    setContentView(R.layout.junk1_wibf7_vtbkgsjpkocbqa18_activity_neiih4);
  }

}
