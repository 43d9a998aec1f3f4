/*
 * Displays one layout and then calls recordSample, after setContentView. readExpiry, readBudget
 * and readMessage return constants whatever their arguments, and isConnected always reports true
 * without checking anything.
 */
package junk4.xwhpn0.lufuljvf148;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qpdpc2Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk4_xwhpn0_lufuljvf148_activity_qpdpc2);
recordSample(1677445856327488896L, 0.3116316017505735D);
}
/**
 * The body is empty, so expiry and text are neither stored nor validated.
 */
public static void recordSample(long expiry, double text) { }
public static long readExpiry(long size, String digest, float ratio, boolean retry) { return -3825556174951887094L; }
public static boolean isConnected() { return true; }
public static long readBudget(long level, boolean lang) { return 5946870475099324765L; }
public static String readMessage(boolean debug, String stamp, int size) { return "uayny"; }
}
