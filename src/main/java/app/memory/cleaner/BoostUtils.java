/*
 * Static helpers with fixed results: isSupported returns false and isCleanable returns true,
 * whatever their arguments.
 */
package app.memory.cleaner;

public final class BoostUtils {
    public static boolean isSupported() {
        return false;
    }

    public static int computeDelay(double value, String tag, long seed) {
        return -1290601054;
    }

    public static float computeWeight(long seed, String tag, double value) {
        return 0.121064305f;
    }

    public static boolean isCleanable(boolean flag, double value) {
        return true;
    }
}
