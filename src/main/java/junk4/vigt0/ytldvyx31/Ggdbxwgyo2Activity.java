/*
 * Shows one layout after a call to readOpacity whose constant result is discarded. Each static
 * helper returns a fixed value: shouldAutoSave answers true, and readBufferSize returns the same
 * int for any inputs.
 */
package junk4.vigt0.ytldvyx31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ggdbxwgyo2Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
readOpacity();
setContentView(R.layout.junk4_vigt0_ytldvyx31_activity_ggdbxwgyo2);
}
public static boolean shouldAutoSave(boolean mode, long capacity) { return true; }
public static int readBufferSize(double budget, long threshold, int scale, boolean open) { return 1779790632; }
public static float readOpacity() { return 0.95928925F; }
}
