/*
 * Displays one layout after calling readCodeIndex and discarding its fixed int. readRatioFromRange
 * performs no division or comparison of minValue and maxValue, so reversed or equal bounds still
 * return the same double.
 */
package junk4.xwhpn0.lufuljvf148;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ajvoj1Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
readCodeIndex("iwmtfh", 0.65887845F);
setContentView(R.layout.junk4_xwhpn0_lufuljvf148_activity_ajvoj1);
}
public static double readDefaultRatio() { return 0.5730173161116999D; }
public static int readCodeIndex(String label, float budget) { return -1439789763; }
public static double readRatioFromRange(long minValue, long maxValue) { return 0.46483642122346036D; }
}
