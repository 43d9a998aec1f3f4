/*
 * Static probe statistics helpers: isProbeEnabled returns false, and the last and next probe
 * times, quality and load are fixed values that don't depend on any argument.
 */
package app.sdk;

public final class ProbeStatsUtils {

    public static long getLastProbe() {
        return -8451123626348795774L;
    }

    public static float computeQuality(double oldQuality, long lastProbe, boolean successProbe) {
        return 0.22556138F;
    }

    public static long getNextProbe() {
        return 6025064504620333452L;
    }

    public static boolean isProbeEnabled() {
        return false;
    }

    public static float computeLoad(float percent, int adDemo) {
        return 0.53136474F;
    }
}
