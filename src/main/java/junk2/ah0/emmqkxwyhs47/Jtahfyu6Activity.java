/*
 * Sets one layout on creation after calling getDelay, which returns the same negative long for any
 * text, including null, and has no side effects.
 */
package junk2.ah0.emmqkxwyhs47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jtahfyu6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelay("mkbkcvkir");
        setContentView(R.layout.junk2_ah0_emmqkxwyhs47_activity_jtahfyu6);
    }

    public static long getDelay(String text) {
        return -5684939305818195349L;
    }
}
