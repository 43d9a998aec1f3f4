/*
 * Displays one layout and afterwards calls readMultiplier, dropping the constant float it returns.
 * readBaseline and readBias also return fixed values, so no multiplier, bias or baseline depends
 * on input.
 */
package junk4.xwhpn0.lufuljvf148;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ukjvbt11Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk4_xwhpn0_lufuljvf148_activity_ukjvbt11);
readMultiplier("fvg", "vsdxdtuips");
}
public static long readBaseline(double volume, long scale, float threshold) { return 4097648342218481854L; }
public static float readBias(boolean queue) { return 0.65447336F; }
public static float readMultiplier(String label, String space) { return 0.22984731F; }
}
