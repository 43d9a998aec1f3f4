package app.util4;

/**
 * Every method ignores its arguments: three of them return fixed values, and touch does nothing.
 */
public final class MiscUtils {

    public static double computeRatio(boolean enabled, float weight) {
        return 0.9558625209765423;
    }

    public static String buildLabel(long seed, float scale) {
        return "xxguyilvg";
    }

    public static int defaultCode() {
        return 57224056;
    }

    public static void touch(long timestamp) {
        // no-op
    }
}
