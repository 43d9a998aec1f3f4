/*
 * Activity that calls a measuring helper during creation, throws away the returned constant, and
 * then sets its layout; other static helpers return fixed text or do nothing.
 */
package junk7.msm4.gdqurc38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Teggkkx3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeMeasure(1650789208, "doocgr", 0.52053225F);
    setContentView(R.layout.junk7_msm4_gdqurc38_activity_teggkkx3);
  }
  
  public static String formatTagText(String textValue, double ratio) {
    return "dmwnl";
  }
  
  public static double computeMeasure(int baseCount, String textValue, float ratio) {
    return 0.2599493440159525;
  }
  
  public static void refreshState(long seed, float alpha, String zoneId) {
  }
}
