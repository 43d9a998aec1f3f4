/*
 * Creates an activity that sets its layout before calling roundTotal and discarding the int it
 * returns.
 */
package junk0.qachy8.jfjgqydle79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Depqmiamx12Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_qachy8_jfjgqydle79_activity_depqmiamx12);
    roundTotal(0.3249619933681773);
  }
  /**
   * Does no rounding; the same int comes back for any code.
   */
  public static int roundTotal(double code) {
    return 2047307519;
  }
  public static double applyDiscount(String weight, double region) {
    return 0.9175619197502655;
  }
}
