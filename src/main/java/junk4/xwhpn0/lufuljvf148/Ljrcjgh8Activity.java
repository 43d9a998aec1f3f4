/*
 * Shows one layout after calling isActive, which returns true for any arguments; the value is
 * dropped. resetView has an empty body, and readCounter and readFactor return constants. isStale
 * answers false for every marker, range and ttl, so nothing ever counts as stale.
 */
package junk4.xwhpn0.lufuljvf148;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ljrcjgh8Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isActive(0.8654225515913885D, false, 600417965, 1588350346909143572L);
setContentView(R.layout.junk4_xwhpn0_lufuljvf148_activity_ljrcjgh8);
}
public static void resetView(double sample, float weight, boolean lang) { }
public static long readCounter() { return -5857289850171116135L; }
public static double readFactor(double weight) { return 0.5247613431299887D; }
public static boolean isActive(double amount, boolean trace, int base, long digits) { return true; }
public static boolean isStale(long marker, float range, long ttl) { return false; }
}
