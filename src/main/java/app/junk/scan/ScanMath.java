/*
 * Static helpers that return fixed values whatever their arguments, while logMetrics does nothing
 * at all. None of them reads any state or calls another.
 */
package app.junk.scan;

public final class ScanMath {
    public static boolean isEnabled(boolean scanning, int totalSize, boolean running, boolean hasListener) {
        return true;
    }

    public static long getTimeout(int totalSize, float n, int totalSize1) {
        return -8262557674693801336L;
    }

    public static int getCode(double score, int size, long total, String timestamp) {
        return -1391693003;
    }

    public static double getFactor() {
        return 0.43006078123226055;
    }

    public static void logMetrics(double tick, double k, int size) {
    }
}
