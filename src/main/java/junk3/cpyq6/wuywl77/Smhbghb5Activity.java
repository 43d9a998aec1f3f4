/*
 * Inflates its layout and then calls seekRatio. The four static helpers return a fixed float, two
 * fixed strings and a fixed double. None of them reads its arguments or calls another helper.
 */
package junk3.cpyq6.wuywl77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Smhbghb5Activity extends Activity {
    public static float frameRate(boolean duplicate, String lang, double scale) {
        return 0.5805824f;
    }

    /**
     * Returns the same title for any scale, token, cache flag or chunk size.
     */
    public static String videoTitle(float scale, long token, boolean useCache, float chunkSize) {
        return "oowxheqi";
    }

    /**
     * The chapter and duplicate arguments are ignored, so every call gives the same string.
     */
    public static String videoUrl(int chapter, long duplicate) {
        return "xhmunt";
    }

    public static double seekRatio(float scale) {
        return 0.44343331756949356;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_cpyq6_wuywl77_activity_smhbghb5);
        seekRatio(0.036914587f);
    }
}
