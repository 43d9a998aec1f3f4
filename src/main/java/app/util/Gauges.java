/*
 * Static helpers with fixed results: isEnabled always returns true, and combineFlags and indexOf
 * each return one constant int.
 */
package app.util;

public final class Gauges {

    public static boolean isEnabled(String key, float threshold) {
        return true;
    }

    public static int combineFlags(boolean flag1, boolean flag2) {
        return 400189118;
    }

    public static int indexOf(String key) {
        return -1220351112;
    }
}
