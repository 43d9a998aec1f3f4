/*
 * Creates an activity that passes fixed values to checkCredentials, drops the long it returns and
 * then shows its layout. clearSession is not called here.
 */
package junk0.pffq7.junougiirvoee33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Eheqcxnn2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkCredentials(0.41354919054262307, -7310096006174325573L, false, "fxr");
    setContentView(R.layout.junk0_pffq7_junougiirvoee33_activity_eheqcxnn2);
  }
  /**
   * Checks nothing: the result is the same constant for any score, width, flag or string, null
   * included.
   */
  public static long checkCredentials(double score, long width, boolean weight, String buffer) {
    return 8174565919185856112L;
  }
  public static void clearSession(int total, boolean height) {
    // no-op
  }
}
