/*
 * Shows one fixed layout and then calls trackMotion, which has no statements, so the call changes
 * no state or views.
 */
package junk1.pages.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class MotionActivity extends Activity {

  public static void trackMotion(boolean indent, double total, boolean code, double scale) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk1_wibf7_vtbkgsjpkocbqa18_activity_mletn5);
    // Runs after the layout is set, though it touches no views.
    trackMotion(true, 0.014437280172278966, true, 0.6691956484628566);
  }

}
