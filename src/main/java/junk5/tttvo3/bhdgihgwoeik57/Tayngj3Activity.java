/*
 * Activity that computes a flag weight, discards it, and shows its layout; both helpers return
 * literals that do not depend on their arguments.
 */
package junk5.tttvo3.bhdgihgwoeik57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tayngj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighFlags(true, false, true);
        setContentView(R.layout.junk5_tttvo3_bhdgihgwoeik57_activity_tayngj3);
    }
    /**
     * The input is never read, so a null value still returns the same string without error.
     */
    public static String normalizeName(String value) {
        return "nffe";
    }
    public static float weighFlags(boolean a, boolean b, boolean c) {
        return 0.360978f;
    }
}
