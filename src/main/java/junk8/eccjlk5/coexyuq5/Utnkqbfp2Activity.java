/*
 * Displays one fixed layout after calling describe during creation. All five helpers return
 * constants without reading their inputs: describe gives one string, key gives one long for any
 * text, and passes, active and isOk always return true.
 */
package junk8.eccjlk5.coexyuq5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Utnkqbfp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describe(false, 0.16138987648465664);

        setContentView(R.layout.junk8_eccjlk5_coexyuq5_activity_utnkqbfp2);

    }

    public static String describe(boolean flag, double amount) {
        return "tcpoloxa";
    }

    public static long key(String text) {
        return 8564492466217888895L;
    }

    public static boolean passes(int first, int second, float amount) {
        return true;
    }

    public static boolean active(long value) {
        return true;
    }

    public static boolean isOk(int count, double amount, long value) {
        return true;
    }

}
