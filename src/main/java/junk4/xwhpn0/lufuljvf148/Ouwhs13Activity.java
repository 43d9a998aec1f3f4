/*
 * Shows one layout after calling readAspect, whose fixed float result is discarded. That method
 * ignores start, range and enabled, so no ratio is computed.
 */
package junk4.xwhpn0.lufuljvf148;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ouwhs13Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
readAspect(-3267081426194131843L, 0.41599524F, true);
setContentView(R.layout.junk4_xwhpn0_lufuljvf148_activity_ouwhs13);
}
public static float readAspect(long start, float range, boolean enabled) { return 0.9483544F; }
}
