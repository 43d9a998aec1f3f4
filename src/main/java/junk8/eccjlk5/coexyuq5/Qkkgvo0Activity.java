/*
 * Inflates a fixed layout on creation and then calls store. The helpers read none of their
 * parameters: store has an empty body, enabled is always true, and total and score return
 * constants, so the order of calls has no effect on the screen.
 */
package junk8.eccjlk5.coexyuq5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qkkgvo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_eccjlk5_coexyuq5_activity_qkkgvo0);
        store(-5374841405554630844L, -252800236, "srr", 0.5908742f);

    }

    public static long total(int first, int second, float amount, int third) {
        return -2579623515669140096L;
    }

    public static double score(float amount, String text) {
        return 0.9308067540397692;
    }

    public static boolean enabled(long value, boolean flag) {
        return true;
    }

    public static void store(long value, int count, String text, float amount) {
    }

}
