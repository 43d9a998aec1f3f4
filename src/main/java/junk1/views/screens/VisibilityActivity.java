/*
 * Calls updateVisibility before setting one fixed layout; that method has no statements, so it
 * touches no views, which are not yet inflated at that point anyway.
 */
package junk1.views.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class VisibilityActivity extends Activity {

  public static void updateVisibility(boolean threshold, boolean buffer) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    updateVisibility(false, false);
    setContentView(R.layout.junk1_sndn0_cmcufhjsvpkkd90_activity_mxigrxc10);
  }

}
