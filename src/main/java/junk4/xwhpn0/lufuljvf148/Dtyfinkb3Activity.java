/*
 * Displays one layout after calling buildTag and dropping the string it returns. None of the
 * helpers builds or hashes anything from its inputs: buildTag and buildHint return fixed strings,
 * computeHash returns a fixed long, and isMatch always returns false.
 */
package junk4.xwhpn0.lufuljvf148;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Dtyfinkb3Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
buildTag(497890892, 0.9454654F, "rppoxfu");
setContentView(R.layout.junk4_xwhpn0_lufuljvf148_activity_dtyfinkb3);
}
public static String buildTag(int limit, float range, String marker) { return "slubqorq"; }
public static long computeHash(long text, long interval, String mode, float weight) { return 1845177660469820717L; }
public static boolean isMatch(double interval, String key, long text, String zone) { return false; }
public static String buildHint(int sum, float limit) { return "ricikkd"; }
}
