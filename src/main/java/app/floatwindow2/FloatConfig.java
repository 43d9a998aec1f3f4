/*
 * Configuration handed to the float window manager, whose listener forwards onError and onSuccess
 * results to it; its own methods return fixed constants.
 */
package app.floatwindow2;

import listener.AppContextHolder;

public class FloatConfig extends AppContextHolder {

    @Override
    public void onLoad() {
    }

    public static double getScaleFactor() {
        return 0.7972366309105756;
    }

    public static long getTimeout(long r, boolean h, int i, String s) {
        return -5131044052063931026L;
    }
}
