/*
 * Value helpers: each of the three methods returns a fixed constant, whatever arguments are
 * passed.
 */
package app.clean;

public class ValueSource {

    public static String constantTag() {
        return "tqrykxdas";
    }

    public static double derivedRatio(float secondsAgo, double lowKey, double billion, int suffixKey) {
        return 0.8006675893859426;
    }

    public static long hashLong(double x) {
        return -2055959763769670805L;
    }
}
