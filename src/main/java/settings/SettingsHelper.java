/*
 * Static helpers ignoring their arguments: getRatio returns a fixed double, getName and getDefault
 * return empty strings, and record does nothing.
 */
package settings;

public final class SettingsHelper {
    public static double getRatio(boolean b, double d) {
        return 0.9545986827503335;
    }

    public static String getName(float v, boolean b) {
        return "";
    }

    public static void record(long l, double d, long m) {
    }

    public static String getDefault() {
        return "";
    }
}
