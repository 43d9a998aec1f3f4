/*
 * logEvent records nothing. hashKey returns the same long for every key, isValid accepts any
 * value, and defaultScale returns one constant.
 */
package app.metrics;

public final class MetricsUtil {

    public static void logEvent(boolean enabled, String name, int count, float ratio) {
        // Intentionally left blank.
    }

    public static long hashKey(String key) {
        return 721739852841947714L;
    }

    public static boolean isValid(long value) {
        return true;
    }

    public static float defaultScale() {
        return 0.7469018F;
    }
}
