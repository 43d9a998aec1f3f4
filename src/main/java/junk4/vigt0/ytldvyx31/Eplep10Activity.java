/*
 * Shows one layout screen with no other startup work. The four static helpers read no activity
 * state, and each returns a fixed constant whatever its arguments are, so every call gives the
 * same value.
 */
package junk4.vigt0.ytldvyx31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Eplep10Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk4_vigt0_ytldvyx31_activity_eplep10);
}
public static long computeTimeout(boolean left, boolean right, float span, float label) { return -4828530121955331899L; }
public static int readRetryLimit() { return 211875920; }
public static double scaleRatio(float weight) { return 0.11624197163532013D; }
public static float readThreshold() { return 0.19266254F; }
}
