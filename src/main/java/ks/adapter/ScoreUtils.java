/*
 * Static helpers, each returning a fixed value whatever its arguments; the private constructor
 * prevents instantiation, so they are only reachable statically.
 */
package ks.adapter;

/*
 * 工具类
 */
public final class ScoreUtils {
    private ScoreUtils() {
    }

    public static float scaleFactor(double a2, int a3, float a4) {
        return 0.47798312F;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static float defaultRatio() {
        return 0.86849135F;
    }

    public static double defaultWeight(String key, double value) {
        return 0.32883089682996647;
    }

    public static void ignoreValues(String first, String second, boolean flag, int count) {
    }
}
