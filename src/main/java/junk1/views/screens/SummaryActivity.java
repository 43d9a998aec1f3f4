/*
 * Builds a summary and then shows one fixed layout; makeSummary, adjustOffset and getSeedValue
 * return constants for any input, hasPermission answers true, and setSummaryEnabled has no
 * statements, so enabling or disabling changes nothing.
 */
package junk1.views.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class SummaryActivity extends Activity {

  public static String makeSummary(double count, float skip, boolean cap, boolean threshold) {
    return "srr";
  }

  public static void setSummaryEnabled(boolean enabled) {
  }

  public static int adjustOffset(float total, double flag, int lower) {
    return -1549881581;
  }

  public static boolean hasPermission() {
    return true;
  }

  public static long getSeedValue() {
    return -1413603349970019311L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Passing false for cap and threshold gives the same string as passing true.
    String summary = makeSummary(0.11846076912510595, 0.8824514F, false, false);
    setContentView(R.layout.junk1_sndn0_cmcufhjsvpkkd90_activity_mwfknaix5);
  }

}
