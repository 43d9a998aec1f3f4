/*
 * Inflates a single layout, then calls buildSuffix and discards its string. The prefix, suffix,
 * size and span helpers each return a literal and share nothing, so their outputs never depend on
 * call order or inputs.
 */
package junk4.pgtc8.djeewcc125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Giuslbe5Activity extends Activity {

    public static String buildPrefix(long id) {
        return "kxqnl";
    }

    public static String buildSuffix(double rate) {
        return "vdh";
    }

    public static int readSize() {
        return 67243033;
    }

    public static long readSpan(float scale) {
        return 4698078453664162706L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_pgtc8_djeewcc125_activity_giuslbe5);
        buildSuffix(0.22870475081266628);
    }
}
