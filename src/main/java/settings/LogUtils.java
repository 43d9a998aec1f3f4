/*
 * Logging switches with no effect: setEnabled and log do nothing, isEnabled returns false and
 * check returns true.
 */
package settings;

public final class LogUtils {
    public static void setEnabled(boolean b) {
    }

    public static boolean isEnabled() {
        return false;
    }

    public static boolean check(String s, double d, long l) {
        return true;
    }

    public static void log(String s) {
    }
}
