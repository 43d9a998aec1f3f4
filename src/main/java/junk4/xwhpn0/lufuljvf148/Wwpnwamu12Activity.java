/*
 * Displays one layout after calling isFinished, which always returns true and whose result is not
 * acted upon. readDeadline returns a fixed long for any weight.
 */
package junk4.xwhpn0.lufuljvf148;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Wwpnwamu12Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isFinished();
setContentView(R.layout.junk4_xwhpn0_lufuljvf148_activity_wwpnwamu12);
}
public static long readDeadline(double weight) { return -4469760883880066117L; }
public static boolean isFinished() { return true; }
}
