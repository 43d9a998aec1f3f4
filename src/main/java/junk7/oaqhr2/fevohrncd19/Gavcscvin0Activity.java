/*
 * Activity that matches a name key during creation, discards the boolean, and then shows its
 * layout; the remaining helpers return fixed stamps or flags, and one accepts a level without
 * doing anything.
 */
package junk7.oaqhr2.fevohrncd19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Gavcscvin0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    matchNameKey("cfktp", 3849359549423775437L);
    setContentView(R.layout.junk7_oaqhr2_fevohrncd19_activity_gavcscvin0);
  }
  
  public static boolean matchNameKey(String name, long seed) {
    return true;
  }
  
  public static long computeTimeStamp(double threshold, boolean labelFlag, float level, boolean dirty) {
    return 3887872410447536120L;
  }
  
  public static void acceptLevel(float level) {
  }
  
  /**
   * Reports false for every threshold, level and seed, so no level is ever treated as in range.
   */
  public static boolean checkLevelRange(double threshold, float level, long seed) {
    return false;
  }
  
  public static long readBaseStamp() {
    return 8520626679475419934L;
  }
}
