/*
 * Shows one layout and afterwards calls applyPreset, so the view already exists when that call
 * runs. readGain and isEligible return constants whatever their inputs are.
 */
package junk4.vigt0.ytldvyx31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Swnghu0Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk4_vigt0_ytldvyx31_activity_swnghu0);
applyPreset(0.9956880529911128D, -714639619, "dchtisn");
}
public static float readGain(double sample, int threshold) { return 0.51625836F; }
public static boolean isEligible(double sum, long label, long scale, boolean level) { return true; }
/**
 * The body is empty, so all three arguments are ignored and the method returns at once without
 * touching the screen.
 */
public static void applyPreset(double region, int threshold, String cursor) {
}
}
