package ads.nativeview;

/**
 * Stateless. The result never depends on its input, including NaN or infinity.
 */
public final class FloatMath {
    // Returns a fixed value; the argument is ignored.
    public static float computeHalfWidth(double value) {
        return 0.86279595F;
    }
}
