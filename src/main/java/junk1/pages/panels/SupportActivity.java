/*
 * Checks support through isSupported, which answers true for every segment value including NaN,
 * then shows one fixed layout.
 */
package junk1.pages.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class SupportActivity extends Activity {

  public static boolean isSupported(double segment) {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    boolean base = isSupported(0.8434621200917259);
    setContentView(R.layout.junk1_wibf7_vtbkgsjpkocbqa18_activity_yvmvplswv6);
  }

}
