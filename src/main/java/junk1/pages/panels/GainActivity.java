/*
 * Reads a default gain and then shows one fixed layout; getDefaultGain takes no input and returns
 * the same float on every call.
 */
package junk1.pages.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class GainActivity extends Activity {

  public static float getDefaultGain() {
    return 0.1173746F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    float total = getDefaultGain();
    setContentView(R.layout.junk1_wibf7_vtbkgsjpkocbqa18_activity_qslmck9);
  }

}
