/*
 * Calls countSegments, then shows a fixed layout; countSegments returns one int for any input, and
 * emitSignal has no statements, so neither keeps state.
 */
package junk1.pages.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class SegmentActivity extends Activity {

  public static int countSegments(long capacity, double scale, long interval, float bounds) {
    return 381714127;
  }

  public static void emitSignal(String lower, long mean, int range) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Negative capacity and interval are accepted and give the same result.
    int mid = countSegments(-2131298548153671964L, 0.8992021660596212, -7195317864484457584L, 0.3785602F);
    setContentView(R.layout.junk1_wibf7_vtbkgsjpkocbqa18_activity_uqbfmqd7);
  }

}
