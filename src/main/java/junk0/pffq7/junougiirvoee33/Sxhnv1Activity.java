/*
 * Creates an activity that calls sumCodes, discards its double and shows one layout. The other
 * static helpers return fixed values and are not called here.
 */
package junk0.pffq7.junougiirvoee33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Sxhnv1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    sumCodes(278760869, -1775054894);
    setContentView(R.layout.junk0_pffq7_junougiirvoee33_activity_sxhnv1);
  }
  /**
   * Ignores both ints and returns one constant; no sum is formed, so large inputs such as those in
   * onCreate cannot overflow.
   */
  public static double sumCodes(int limit, int limit2) {
    return 0.3583945631389641;
  }
  public static double ratioCodes(String quality, String height) {
    return 0.5201506817816176;
  }
  public static boolean isValidPhone(String timeout, double height) {
    return false;
  }
  public static boolean isReachable(float region, String timestamp, int seed) {
    return true;
  }
  public static float scoreContact(boolean buffer, long limit) {
    return 0.20876318f;
  }
}
