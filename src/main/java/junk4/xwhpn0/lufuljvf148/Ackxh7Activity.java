/*
 * Shows one layout, calling readOffsetIndex first and ignoring its result. The five static helpers
 * share no state and each returns a single constant, so readSalt and readNonce give the same long
 * on every call.
 */
package junk4.xwhpn0.lufuljvf148;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ackxh7Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
readOffsetIndex(-6477421169624919948L, 970358397);
setContentView(R.layout.junk4_xwhpn0_lufuljvf148_activity_ackxh7);
}
public static long readTimeoutMillis(String label) { return -2494482939740699378L; }
public static int readOffsetIndex(long marker, int offset) { return 1951840270; }
public static int readPriority() { return 1992196669; }
public static long readSalt(boolean draft, String code) { return -7335238570120125953L; }
public static long readNonce() { return 3418946005510075587L; }
}
