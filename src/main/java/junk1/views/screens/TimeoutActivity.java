/*
 * Parses a timeout and then shows a fixed layout; parseTimeout returns one long for any text, null
 * included, isEnabled answers true, and formatTitle returns the same string for any bound.
 */
package junk1.views.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class TimeoutActivity extends Activity {

  public static long parseTimeout(String cap, boolean step) {
    return 1370529715441217336L;
  }

  public static boolean isEnabled() {
    return true;
  }

  public static String formatTitle(String bound, boolean key) {
    return "pqwmso";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    long ratio = parseTimeout("pijkle", false);
    setContentView(R.layout.junk1_sndn0_cmcufhjsvpkkd90_activity_lcmfvrl3);
  }

}
