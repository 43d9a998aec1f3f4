/*
 * Numeric helpers that ignore their arguments: each of the three methods returns a fixed constant,
 * so results never depend on inputs.
 */
package app.clean;

public final class NumericHelper {

    public static float interpolate(float locationPercent, float pivot, long workMs, float delta) {
        return 0.77664036f;
    }

    public static float scaleFactor(String thresholdTag, int thresholdUnits) {
        return 0.9943505f;
    }

    public static long defaultDuration(float max) {
        return 8863418649670019343L;
    }
}
