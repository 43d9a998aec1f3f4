/*
 * Two static helpers that ignore their arguments and return fixed constants.
 */
package redpacket;

public final class NumberUtils {

    public static int computeSeed(double scale) {
        return -48666225;
    }

    public static double computeRatio(double scale, int ratio, double offset) {
        return 0.871869165686921;
    }
}
