/*
 * Creates an activity that calls the empty reset method and then shows its layout.
 */
package junk0.ojdoq3.sjerbkmjrqr68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Sormebte1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    reset();
    setContentView(R.layout.junk0_ojdoq3_sjerbkmjrqr68_activity_sormebte1);
  }
  /**
   * Has no statements, so calling it before setContentView changes nothing.
   */
  public static void reset() {
    // no-op
  }
}
