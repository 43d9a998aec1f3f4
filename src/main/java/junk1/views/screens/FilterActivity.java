/*
 * Runs matchesFilter once and then shows one fixed layout; each static helper returns a constant,
 * so matchesFilter reports no match and isExpired reports expiry for every input, null strings
 * included.
 */
package junk1.views.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class FilterActivity extends Activity {

  public static long hashTokens(String endIndex, float ceiling, String max, boolean digit) {
    // Gives this same hash for any tokens, so distinct inputs never yield distinct values.
    return -8643062989521153642L;
  }

  public static double getWeightFactor(boolean span, int limit) {
    return 0.5839233031475585;
  }

  public static boolean matchesFilter(String threshold, double rate, boolean sample) {
    return false;
  }

  public static boolean isExpired(float bound, boolean flag, long mean) {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    boolean total = matchesFilter("gnpbwe", 0.8418928244414149, true);
    setContentView(R.layout.junk1_sndn0_cmcufhjsvpkkd90_activity_vaceqm7);
  }

}
