/*
 * Displays one layout after calling hasKeyword, whose false result is thrown away. The static
 * helpers keep no shared state, and each yields a fixed value for any arguments. Null strings are
 * accepted too, since none of them is dereferenced.
 */
package junk4.vigt0.ytldvyx31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Geqcvub1Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
hasKeyword("gycl", "thudorbeo", 3173654704866560005L);
setContentView(R.layout.junk4_vigt0_ytldvyx31_activity_geqcvub1);
}
public static float measureScale(String token, double factor, double value, long stamp) { return 0.2317577F; }
public static boolean hasKeyword(String phase, String flag, long min) { return false; }
public static float measureWeight(boolean seed, float ratio, String path) { return 0.80412716F; }
public static boolean isReady() { return true; }
}
