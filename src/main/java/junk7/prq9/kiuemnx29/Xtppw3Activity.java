/*
 * Runs isEnabledFor before inflating the screen's layout. The three static checks return fixed
 * booleans: isEnabledFor false, isReady and matchesToken true, whatever the stamp, token, flag or
 * ratio.
 */
package junk7.prq9.kiuemnx29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Xtppw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabledFor(false , 0.013975859f);
        setContentView(R.layout.junk7_prq9_kiuemnx29_activity_xtppw3);

    }

    public static boolean isEnabledFor(boolean flag,float ratio) {
        return false;
    }

    public static boolean isReady() {
        return true;
    }

    public static boolean matchesToken(long stamp,String token) {
        return true;
    }
}
