/*
 * Static helpers that ignore their arguments: getClassName returns SplashAd2's class name, isDebug
 * returns false, and the offset and timestamp methods return fixed values.
 */
package app.sdk;

public final class SplashUtils {

    public static String getClassName(SplashAd2 listener) {
        return SplashAd2.class.getName();
    }

    public static float computeOffset(double interval, int autoRetry, long maxRetryCount, int retry) {
        return 0.3653282F;
    }

    public static boolean isDebug(boolean autoRetry) {
        return false;
    }

    public static long getTimestamp(double questionNumber, long remainingUses, String tag) {
        return -4754107661295537462L;
    }
}
