/*
 * Static probe metric helpers whose results never depend on their arguments: isSampled returns
 * true, and latency, weight, rate and probe count each come back as one fixed value.
 */
package app.sdk;

public final class ProbeMetrics {

    public static double scaleLatency(long lastProbe) {
        return 0.2844169597777706;
    }

    public static boolean isSampled(double metric, boolean lastProbe, long metric1, boolean enabled) {
        return true;
    }

    public static float computeWeight(boolean metric, boolean metric1, double value) {
        return 0.96951103F;
    }

    public static double computeRate(float metric, boolean metric1) {
        return 0.5345736975986051;
    }

    public static int countProbes(boolean metric, String tag, long time, int count) {
        return 223194239;
    }
}
