/*
 * Sets one fixed layout, then calls applyScale, which has no statements and so changes nothing;
 * isActive answers true on every call.
 */
package junk1.views.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class ScaleActivity extends Activity {

  public static void applyScale(double level) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk1_sndn0_cmcufhjsvpkkd90_activity_ofrbjvibt9);
    applyScale(0.9879304600447341);
  }

  public static boolean isActive() {
    return true;
  }

}
