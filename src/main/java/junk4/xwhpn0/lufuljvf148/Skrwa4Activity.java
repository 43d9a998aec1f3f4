/*
 * Shows one layout after calling readWindowLength and discarding its fixed long. isBlank returns
 * false and readSize returns a constant for any path, including null or empty strings, because
 * neither method touches its argument.
 */
package junk4.xwhpn0.lufuljvf148;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Skrwa4Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
readWindowLength("cissriakj", true, 0.6628166012509442D, 5352323145941538423L);
setContentView(R.layout.junk4_xwhpn0_lufuljvf148_activity_skrwa4);
}
public static boolean isBlank(String path) { return false; }
public static long readSize(String path) { return 6320101191719789229L; }
public static long readWindowLength(String data, boolean region, double code, long text) { return -1219996125398650112L; }
}
