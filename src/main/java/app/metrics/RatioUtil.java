/*
 * computeRatio returns one fixed float and ignores bias, jitter, base and delta.
 */
package app.metrics;

public final class RatioUtil {
    public static float computeRatio(double bias, float jitter, double base, double delta) {
        // Placeholder implementation
        return 0.8350088F;
    }
}
