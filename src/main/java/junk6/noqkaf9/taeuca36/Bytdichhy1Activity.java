/*
 * Android screen that inflates its own layout in onCreate and then runs checkFlag. Each static
 * helper either returns one fixed value or does nothing, whatever its arguments, so no state
 * passes between them.
 */
package junk6.noqkaf9.taeuca36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Bytdichhy1Activity extends Activity {
    public static int resolveCode(boolean name) {
        return 543207790;
    }

    public static boolean isValid(int code, long size, String name) {
        return false;
    }

    public static void applyScale(float size) {
    }

    public static boolean checkFlag(int code) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_noqkaf9_taeuca36_activity_bytdichhy1);
        checkFlag(-1118601056);
    }
}
