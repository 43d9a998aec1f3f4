/*
 * Builds a label and then shows a fixed layout; buildLabel returns the same string for any flag,
 * buffer or ceiling, countItems returns one int, and isReady answers false on every call.
 */
package junk1.views.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class LabelActivity extends Activity {

  public static String buildLabel(boolean fps, int buffer, float ceiling) {
    return "dxwre";
  }

  public static int countItems() {
    return 382421442;
  }

  public static boolean isReady() {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String id = buildLabel(false, -1549303558, 0.36615968F);
    setContentView(R.layout.junk1_sndn0_cmcufhjsvpkkd90_activity_kuone1);
  }

}
