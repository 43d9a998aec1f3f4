/*
 * Creates an activity that sets its layout and then calls countWishes, discarding the int it
 * returns.
 */
package junk0.qachy8.jfjgqydle79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ewyjc10Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_qachy8_jfjgqydle79_activity_ewyjc10);
    // The order relative to setContentView does not matter here, since countWishes reads and
    // changes no state.
    countWishes();
  }
  public static double wishlistScore() {
    return 0.29208746968375743;
  }
  public static String labelWish(double buffer, int key) {
    return "vsft";
  }
  public static int countWishes() {
    return 26686656;
  }
  public static int rankWish(boolean limit, int timestamp, float region, int limit2) {
    return 1395722687;
  }
}
