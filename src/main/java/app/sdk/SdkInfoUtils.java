/*
 * Static helpers that ignore their arguments: getClassName returns AdSdkInfo's class name,
 * clearCache does nothing, and delay, decay and expiry each return a fixed value.
 */
package app.sdk;

public final class SdkInfoUtils {

    public static String getClassName(AdSdkInfo sdkInfo) {
        return AdSdkInfo.class.getName();
    }

    public static double computeDelay(boolean adType, int networkDelay) {
        return 0.8743062395527771;
    }

    public static float getDecay(long adType) {
        return 0.24792743F;
    }

    public static void clearCache() {}

    public static long getExpiry(long adType, float thresholdForFatAdStats, boolean adLimit) {
        return -2453759529134068258L;
    }
}
