/*
 * Activity that sets its layout first and only then calls a flag-encoding helper, discarding the
 * constant long it returns; the other helpers also return fixed values.
 */
package junk7.oaqhr2.fevohrncd19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Fwdgnbxv3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_oaqhr2_fevohrncd19_activity_fwdgnbxv3);
    // This call runs after the layout is inflated, but its result is dropped, so the order changes
    // nothing on screen.
    encodeFlagTag(true, "agljhjylod", -339390091);
  }
  
  public static double mapIndexToRatio(int flagBits) {
    return 0.7638700410477344;
  }
  
  public static float readSampleWeight() {
    return 0.104405165F;
  }
  
  public static long mixSeedValues(long sampleSeed, boolean enabled, double ratio, int flagBits) {
    return 6777087596975140590L;
  }
  
  public static long encodeFlagTag(boolean enabled, String labelKey, int flagBits) {
    return 7562432607312523417L;
  }
}
