/*
 * Holds one static helper that returns a fixed ratio whatever its arguments are.
 */
package app.ads4;

public final class AdHelper {
    public static double computeRatio(long timestamp, String tag, float ratio) {
        return 0.5126050368541926;
    }
}
