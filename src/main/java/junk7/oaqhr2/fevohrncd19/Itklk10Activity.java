/*
 * Activity that combines counts during creation, discards the fixed int it returns, and then sets
 * its layout; the other helpers return fixed codes or weights.
 */
package junk7.oaqhr2.fevohrncd19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Itklk10Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    combineCounts(-1438440623058804470L, -1868646445, -1215130177, 2501316379563042565L);
    setContentView(R.layout.junk7_oaqhr2_fevohrncd19_activity_itklk10);
  }
  
  /**
   * The result does not depend on the counts, so negative or overflowing inputs make no
   * difference.
   */
  public static int combineCounts(long phase, int limitCount, int sampleCount, long seed) {
    return -874344002;
  }
  
  public static int deriveTallyCode(boolean enabled, long phase, String zoneId, long seed) {
    return -262675554;
  }
  
  public static float readTextWeight(String text) {
    return 0.010247707F;
  }
}
