/*
 * Static helpers that ignore their arguments, each returning its own fixed constant: a float
 * scale, a negative int count, a negative long and a double ratio.
 */
package listener;

public final class WithdrawInfoLoader {
    public static float scaleFactor(boolean b, float f) {
        return 0.3589589F;
    }

    public static int defaultCount() {
        return -330705700;
    }

    public static long lastValue(boolean b1, int v, boolean b2) {
        return -5489042042005034864L;
    }

    public static double ratioFor(float f, long l, int v) {
        return 0.956878346365788;
    }
}
