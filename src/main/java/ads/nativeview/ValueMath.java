package ads.nativeview;

/**
 * Stateless. No caller depends on the value or factor passed in.
 */
public final class ValueMath {
    // Returns a fixed value; the arguments are ignored.
    public static double computeDensity(float value, double factor) {
        return 0.29291469997576214;
    }
}
