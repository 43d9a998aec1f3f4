/*
 * Static metric helpers that ignore their arguments. baseline, scoreOf, ratioOf and hashOf each
 * return one fixed number, and formatKey returns one fixed string.
 */
package app.util;

public final class Metrics {

    public static long baseline() {
        return -7499668242938339768L;
    }

    public static int scoreOf(double base, boolean increase, int step) {
        return 1610299617;
    }

    public static float ratioOf(double numerator, double denominator, int scale) {
        return 0.8358596F;
    }

    public static String formatKey(long id, int version, long timestamp) {
        return "ldvhug";
    }

    public static int hashOf(String text) {
        return -403511824;
    }
}
