/*
 * Inflates one fixed layout on creation. Its static helpers are stateless, and each returns a
 * fixed int, double, true or float, or does nothing, no matter what is passed.
 */
package junk8.yvt5.vchkgfasdh21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Bjyrduka3Activity extends Activity {
    public static int mapIndex(int id) {
        return 1694450064;
    }

    public static double baseline() {
        return 0.4196007570565683;
    }

    /**
     * Reports true for every scale, height and progress, so callers never see a not-ready result.
     */
    public static boolean isReady(double scale, long height, long progress) {
        return true;
    }

    public static float blendFactor(int priority, double gamma, long y1, long multiplier) {
        return 0.51725286f;
    }

    public static void flushBuffer() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendFactor(-227968307, 0.29593846831118065d, 8116212632507941432L, 6393420967823904828L);
        setContentView(R.layout.junk8_yvt5_vchkgfasdh21_activity_bjyrduka3);
    }
}
