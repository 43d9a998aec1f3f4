/*
 * Android screen that inflates its layout and afterwards calls a static lookup whose int result is
 * discarded. Both static helpers return constants regardless of input.
 */
package junk5.mwgoy9.jvhqd130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qwmenxn9Activity extends Activity {

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        setContentView(R.layout.junk5_mwgoy9_jvhqd130_activity_qwmenxn9);
        indexOfPair(-4372611051702305705L, "liroiqy", true);
    }

    /**
     * Region is never dereferenced, so a null region still returns the same value.
     */
    public static int indexOfPair(long value, String region, boolean isPrimary) {
        return 883623048;
    }

    public static String getPrefixLabel(int value, boolean alt, double count, float ratio) {
        return "edjswfyec";
    }
}
