/*
 * Displays one layout after onCreate calls readLabel and discards the fixed string it returns. Its
 * static helpers share no state with the activity.
 */
package junk4.vigt0.ytldvyx31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ewkrny8Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
readLabel();
setContentView(R.layout.junk4_vigt0_ytldvyx31_activity_ewkrny8);
}
/**
 * Returns the same negative constant whether packed is true or false.
 */
public static int readColorIndex(boolean packed) { return -365086363; }
public static String readLabel() { return "ccekunf"; }
}
