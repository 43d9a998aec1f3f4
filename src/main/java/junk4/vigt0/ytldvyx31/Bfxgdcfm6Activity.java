/*
 * Shows a single layout screen. Before inflating it, onCreate calls checkStartupFlag, which
 * ignores both arguments and always returns true, so nothing branches on the result.
 */
package junk4.vigt0.ytldvyx31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Bfxgdcfm6Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
checkStartupFlag(false, "lopvc");
setContentView(R.layout.junk4_vigt0_ytldvyx31_activity_bfxgdcfm6);
}
public static boolean checkStartupFlag(boolean armed, String stamp) { return true; }
}
