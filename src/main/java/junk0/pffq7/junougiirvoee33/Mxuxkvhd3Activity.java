/*
 * Creates an activity that sets its layout first and only then calls weighTopic, whose result is
 * dropped. Each static helper returns a constant without reading its arguments.
 */
package junk0.pffq7.junougiirvoee33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mxuxkvhd3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk0_pffq7_junougiirvoee33_activity_mxuxkvhd3);
    // Runs after setContentView, but weighTopic touches no view, so moving it above that call
    // would not change the screen.
    weighTopic("pppmh", 1053920809, 399802770, 0.17947083382820217);
  }
  public static float rankTopic(boolean weight, double limit, double seed) {
    return 0.015564382f;
  }
  public static long sumTopics(float total) {
    return -8332409268681026522L;
  }
  public static float findTopic(long factor, boolean score, String platform) {
    return 0.3617919f;
  }
  public static int countTopics() {
    return -1372723175;
  }
  public static float weighTopic(String weight, int factor, int seed, double height) {
    return 0.5678553f;
  }
}
