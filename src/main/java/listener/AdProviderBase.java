/*
 * Static helpers whose results ignore their arguments: checkEnabled returns false, the two float
 * methods return constants, and track does nothing.
 */
package listener;

public final class AdProviderBase {
    public static boolean checkEnabled(long l) {
        return false;
    }

    public static float parseRatio(String s) {
        return 0.3967867F;
    }

    public static float computeScore(double d, long l, boolean b) {
        return 0.12190008F;
    }

    public static void track(long l, double d, float f) {
    }
}
