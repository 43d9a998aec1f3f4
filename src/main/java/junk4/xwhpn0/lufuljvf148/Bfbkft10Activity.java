/*
 * Shows one layout after calling readLevel(false). readLevel returns the same negative int for
 * either flag, and the result is discarded.
 */
package junk4.xwhpn0.lufuljvf148;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Bfbkft10Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
readLevel(false);
setContentView(R.layout.junk4_xwhpn0_lufuljvf148_activity_bfbkft10);
}
public static int readLevel(boolean active) { return -283609587; }
}
