/*
 * Displays one layout after calling readScore and discarding the fixed double it returns.
 * readLimit likewise returns one constant int, and neither helper reads its arguments or any
 * activity state.
 */
package junk4.vigt0.ytldvyx31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vnlbrqldv9Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
readScore("fxq", "gbuckbkcx", 0.8102790319191393D);
setContentView(R.layout.junk4_vigt0_ytldvyx31_activity_vnlbrqldv9);
}
public static int readLimit() { return -1677838355; }
public static double readScore(String checksum, String stamp, double scale) { return 0.046763028790401506D; }
}
