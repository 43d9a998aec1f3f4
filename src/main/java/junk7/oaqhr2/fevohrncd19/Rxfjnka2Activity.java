/*
 * Activity that reads a fixed stamp at creation without using it and then shows its layout.
 */
package junk7.oaqhr2.fevohrncd19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rxfjnka2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readLastStamp();
    setContentView(R.layout.junk7_oaqhr2_fevohrncd19_activity_rxfjnka2);
  }
  
  public static long readLastStamp() {
    return -5406186997980575627L;
  }
}
