/*
 * Describes a state and then shows one fixed layout; every value-returning helper gives a constant
 * regardless of input, so callers get the same delay and retry limit every time, and sendMessage
 * has no statements and sends nothing.
 */
package junk1.views.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class StateActivity extends Activity {

  public static String describeState(float ceiling, boolean timeout) {
    return "dhoayr";
  }

  public static int indexOfKey(String gap, boolean min) {
    return -1033945370;
  }

  public static long getBaseDelay() {
    return -9136008087020014121L;
  }

  public static void sendMessage(int index, String segment) {
  }

  public static int getRetryLimit() {
    return -1419971231;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String min = describeState(0.47214204F, false);
    setContentView(R.layout.junk1_sndn0_cmcufhjsvpkkd90_activity_mlgnigvk8);
  }

}
