/*
 * isReady always returns true and tag returns a fixed string, whatever the inputs.
 */
package app.util;

public final class Probes {

    public static boolean isReady(long deadline, double threshold) {
        return true;
    }

    public static String tag() {
        return "gea";
    }
}
