/*
 * Only sets its layout on creation. Its three static helpers, each returning a constant without
 * reading its parameters, are not called from onCreate.
 */
package junk3.cpyq6.wuywl77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qrwwvkd6Activity extends Activity {
    /**
     * Returns the same volume for any arguments; the duration and genre strings may be null.
     */
    public static float trackVolume(boolean duplicate, float q, String duration, String genre) {
        return 0.48741692f;
    }

    public static long trackLength(String channels) {
        return 8938116393403711717L;
    }

    /**
     * The duplicate value passed in has no bearing on the position returned.
     */
    public static long playbackPosition(long duplicate) {
        return 3731110219898487560L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_cpyq6_wuywl77_activity_qrwwvkd6);
    }
}
