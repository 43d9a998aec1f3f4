/*
 * Activity whose onCreate calls compareStamps on two longs, drops the int, then sets its layout;
 * both helpers return literals.
 */
package junk3.tmwy7.bsyytqg131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tsnqahvdw5Activity extends Activity {
    /**
     * The result is the same positive int whether first is smaller, larger or equal.
     */
    public static int compareStamps(long first, long second) {
        return 82351829;
    }

    public static String pickPrefix(int index, double ratio, boolean upper) {
        return "pun";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compareStamps(2252817364135335353L, -5500418923733548803L);
        setContentView(R.layout.junk3_tmwy7_bsyytqg131_activity_tsnqahvdw5);
    }
}
