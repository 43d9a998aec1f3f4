/*
 * Creates an activity that calls measureDistance, discards what it returns and then inflates a
 * single layout.
 */
package junk0.ojdoq3.sjerbkmjrqr68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qiaiidf2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    measureDistance(-3966574966521140072L, 0.04330593457492393, 0.65351677f);
    setContentView(R.layout.junk0_ojdoq3_sjerbkmjrqr68_activity_qiaiidf2);
  }
  /**
   * Gives the same float whatever limit, height or weight is passed.
   */
  public static float measureDistance(long limit, double height, float weight) {
    return 0.7195915f;
  }
}
