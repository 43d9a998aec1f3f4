/*
 * Computes a scaled value and then shows one fixed layout; scaleValue and measureScore return
 * constants whatever their arguments, and logEvent, recordSample and notifyUser have no
 * statements, so none of them records or shows anything.
 */
package junk1.views.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class ScoreActivity extends Activity {

  public static float scaleValue(double bound, boolean highlight, float limit) {
    return 0.4544301F;
  }

  public static double measureScore(long range, float base, int multiplier, String median) {
    return 0.654692361740516;
  }

  public static void logEvent(boolean endIndex, long flag, String from, long factor) {
  }

  public static void recordSample(double sums, long earlier) {
  }

  public static void notifyUser(String limit, boolean buffer) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Changing highlight or limit does not alter the returned float.
    float offset = scaleValue(0.5165712534524354, true, 0.7185936F);
    setContentView(R.layout.junk1_sndn0_cmcufhjsvpkkd90_activity_gnmvf2);
  }

}
