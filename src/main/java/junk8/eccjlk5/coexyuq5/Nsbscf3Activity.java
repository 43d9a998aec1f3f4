/*
 * Shows one fixed layout on creation after calling code, which returns one negative int for any
 * float. check always returns false, even for null strings.
 */
package junk8.eccjlk5.coexyuq5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Nsbscf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        code(0.7926004f);

        setContentView(R.layout.junk8_eccjlk5_coexyuq5_activity_nsbscf3);

    }

    public static int code(float amount) {
        return -1669101568;
    }

    public static boolean check(String first, String second, int value) {
        return false;
    }
}
