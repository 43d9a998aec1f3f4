/*
 * Displays one layout after calling setTickCount, whose body is empty, so no count is stored.
 * flushQueue is also empty, isInRange and isSameName return true for every input, and readTitle
 * returns a fixed string.
 */
package junk4.xwhpn0.lufuljvf148;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mnlap9Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setTickCount(631356948);
setContentView(R.layout.junk4_xwhpn0_lufuljvf148_activity_mnlap9);
}
public static boolean isInRange(String ratio, double sum, double from, float cursor) { return true; }
public static String readTitle(int capacity) { return "ryw"; }
public static void setTickCount(int seed) { }
public static void flushQueue() { }
public static boolean isSameName(String left, String right) { return true; }
}
