/*
 * Static numeric and key helpers; every method returns the same constant no matter what arguments
 * it receives.
 */
package app.util2;

public final class NumberUtils {
    public static int getMaxCount() {
        return 348620916;
    }

    public static float scaleValue(long score, int ei) {
        return 0.9300335f;
    }

    public static long parseTimeout(String v, long base) {
        return 3973607346767584099L;
    }

    public static String getKey() {
        return "tsgok";
    }
}
