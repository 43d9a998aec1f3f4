/*
 * Shows one layout, first calling isPending, which returns true for any interval and weight; the
 * answer is discarded. isAllowed likewise returns true for every combination of arguments.
 */
package junk4.xwhpn0.lufuljvf148;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Etphhgama0Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isPending(-5736357659474110198L, 0.611813163550395D);
setContentView(R.layout.junk4_xwhpn0_lufuljvf148_activity_etphhgama0);
}
public static boolean isPending(long interval, double weight) { return true; }
public static boolean isAllowed(boolean draft, int capacity, String units) { return true; }
}
