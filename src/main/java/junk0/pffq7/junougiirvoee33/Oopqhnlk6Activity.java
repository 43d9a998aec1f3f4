/*
 * Creates an activity that calls the empty logVersion and then shows its layout.
 */
package junk0.pffq7.junougiirvoee33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Oopqhnlk6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    logVersion(-333451068, 834670255);
    setContentView(R.layout.junk0_pffq7_junougiirvoee33_activity_oopqhnlk6);
  }
  /**
   * The body is empty: seed and width are read nowhere and nothing is written.
   */
  public static void logVersion(int seed, int width) {
    // no-op
  }
}
