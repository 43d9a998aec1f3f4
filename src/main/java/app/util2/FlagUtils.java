/*
 * Static helpers that return fixed values: a constant id and always true.
 */
package app.util2;

public final class FlagUtils {
    public static long computeId(int target, int weight, boolean type) {
        return -3405151768504813629L;
    }

    public static boolean isValid(float side, boolean keys) {
        return true;
    }
}
