/*
 * Static helpers whose methods ignore their arguments: two return fixed constants and adjustLevel
 * does nothing.
 */
package api;

public class AppWidgetTipManagerHelper {
    public static int compareCode(long a, long b) {
        return -737646364;
    }

    public static float baseScale() {
        return 0.007310748f;
    }

    public static void adjustLevel(int val, int off) {
    }
}
