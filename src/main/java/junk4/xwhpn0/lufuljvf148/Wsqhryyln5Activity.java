/*
 * Shows one layout after calling readMargin, which returns one constant float for any offset and
 * action flag; the result is discarded.
 */
package junk4.xwhpn0.lufuljvf148;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Wsqhryyln5Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
readMargin(0.17532974805977375D, true);
setContentView(R.layout.junk4_xwhpn0_lufuljvf148_activity_wsqhryyln5);
}
public static float readMargin(double offset, boolean action) { return 0.16979474F; }
}
