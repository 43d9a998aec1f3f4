/*
 * Activity that checks a pair flag during creation, drops the boolean, then sets its layout; a
 * second helper returns a fixed stamp.
 */
package junk7.oaqhr2.fevohrncd19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qoebke5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkPairFlag(0.7050908400945154, false);
    setContentView(R.layout.junk7_oaqhr2_fevohrncd19_activity_qoebke5);
  }
  
  /**
   * Returns false whatever the limit or flag.
   */
  public static boolean checkPairFlag(double limit, boolean enabled) {
    return false;
  }
  
  public static long readCodeStamp() {
    return -955905446507937544L;
  }
}
