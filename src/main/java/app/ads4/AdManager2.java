/*
 * Keeps one process-wide callback, a DefaultAdCallback created when the class loads. Its static
 * getters return a fixed tag, a fixed scale and a fixed readiness value, and none of them reads
 * its arguments.
 */
package app.ads4;

import adcallback.DefaultAdCallback;

public class AdManager2 {
    private static AdCallback callback = new DefaultAdCallback();

    public static AdCallback getCallback() {
        return callback;
    }

    public static String getDefaultTag(float platform) {
        return "tvyf";
    }

    public static float getDefaultScale(float adCode) {
        return 0.9706189F;
    }

    public static boolean isReady(boolean loading, int interval, long platform, float pageCode) {
        return true;
    }
}
