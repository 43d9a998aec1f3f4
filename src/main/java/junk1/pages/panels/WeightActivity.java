/*
 * Calls weighValue and then sets a fixed layout; scoreInput and weighValue each return a constant
 * double, so the values passed, a null code included, do not change the result.
 */
package junk1.pages.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class WeightActivity extends Activity {

  public static double scoreInput(double ceiling, int limit, boolean low, String code) {
    return 0.2137909327296772;
  }

  public static double weighValue(boolean value, double count) {
    return 0.9002658873220262;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    double buckets = weighValue(false, 0.023596012814422918);
    setContentView(R.layout.junk1_wibf7_vtbkgsjpkocbqa18_activity_uyihgw10);
  }

}
