/*
 * Creates an activity that calls pickTheme, ignores the int it returns and then shows its layout.
 */
package junk0.pffq7.junougiirvoee33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Lybgu4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    pickTheme(true, -1419191047);
    setContentView(R.layout.junk0_pffq7_junougiirvoee33_activity_lybgu4);
  }
  public static long readUserId() {
    return 8834269161477383945L;
  }
  /**
   * Both arguments are ignored, and the same int comes back every time.
   */
  public static int pickTheme(boolean buffer, int height) {
    return -1759019894;
  }
}
