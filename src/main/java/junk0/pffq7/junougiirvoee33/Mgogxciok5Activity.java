/*
 * Creates an activity that calls loadVolume, discards its constant float and shows one layout.
 */
package junk0.pffq7.junougiirvoee33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mgogxciok5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    loadVolume();
    setContentView(R.layout.junk0_pffq7_junougiirvoee33_activity_mgogxciok5);
  }
  /**
   * Takes no input and always returns the same float.
   */
  public static float loadVolume() {
    return 0.5821036f;
  }
}
