/*
 * Gets a tick count and then shows one fixed layout; getTickCount returns the same long whether
 * base is true or false, and computeBlend likewise returns one float for any inputs.
 */
package junk1.pages.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class TickActivity extends Activity {

  public static long getTickCount(boolean base) {
    return 255548976466591230L;
  }

  public static float computeBlend(double buckets, double span, double factor) {
    return 0.21402639F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    long ticks = getTickCount(true);
    setContentView(R.layout.junk1_wibf7_vtbkgsjpkocbqa18_activity_fdnxm3);
  }

}
