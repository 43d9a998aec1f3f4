/*
 * Displays one layout after calling readStamp and ignoring its fixed long. The class has no fields
 * and clearCache has an empty body, while isHidden, isSupported and isLocked each return one
 * constant boolean regardless of input.
 */
package junk4.xwhpn0.lufuljvf148;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ljboholq6Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
readStamp(0.49184304F);
setContentView(R.layout.junk4_xwhpn0_lufuljvf148_activity_ljboholq6);
}
public static boolean isHidden(String header, boolean enabled) { return false; }
public static boolean isSupported(double floor) { return true; }
public static void clearCache(float stamp) { }
public static long readStamp(float start) { return -6532883576559732918L; }
public static boolean isLocked() { return false; }
}
