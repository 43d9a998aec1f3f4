/*
 * On creation, fetches a value from resolveDeadline and then inflates one fixed layout; no state
 * is kept between calls.
 */
package junk1.pages.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class DeadlineActivity extends Activity {

  public static long resolveDeadline(String step, int gap, float level) {
    // Gives the same value for any arguments, a null step included.
    return 8757014128326822342L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    long depth = resolveDeadline("nynve", -1188430778, 0.23701423F);
    setContentView(R.layout.junk1_wibf7_vtbkgsjpkocbqa18_activity_npquiolcb1);
  }

}
