/*
 * Activity that calls a constant-returning static method and then inflates its layout when
 * created; three more static methods each return a fixed value.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Filler12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedFlag();
        setContentView(R.layout.junk0_wdoko9_lpwhdmknldoh103_activity_mlcov12);
    }

    public static boolean fixedFlag() {
        return true;
    }

    public static float fixedFloat() {
        return 0.5461309f;
    }

    /**
     * The float argument is not read, so NaN or infinity give the same int.
     */
    public static int fixedInt(float floatValue) {
        return -1715510048;
    }

    /**
     * Returns the same string literal whatever the arguments.
     */
    public static String fixedString(int intValue, boolean flag, long longValue) {
        return "fxscuukje";
    }
}
