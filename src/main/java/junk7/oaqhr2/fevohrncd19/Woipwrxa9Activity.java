/*
 * Activity that inflates its layout and then reads a fixed stamp, discarding it; a second helper
 * returns a constant long for any seed, flag and floats.
 */
package junk7.oaqhr2.fevohrncd19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Woipwrxa9Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_oaqhr2_fevohrncd19_activity_woipwrxa9);
    readFixedStamp();
  }
  
  public static long readFixedStamp() {
    return -7996560651917718707L;
  }
  
  public static long mixStampPair(long sampleSeed, boolean enabled, float alpha, float threshold) {
    return -2656633691490654291L;
  }
}
