/*
 * Displays one layout after calling readSeed and dropping its fixed long. reset has an empty body,
 * and readRate and readSeed return constants, so the order of calls makes no difference.
 */
package junk4.vigt0.ytldvyx31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ixhworry3Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
readSeed();
setContentView(R.layout.junk4_vigt0_ytldvyx31_activity_ixhworry3);
}
public static void reset() {}
public static double readRate() { return 0.7494180286002776D; }
public static long readSeed() { return -746514705435145633L; }
}
